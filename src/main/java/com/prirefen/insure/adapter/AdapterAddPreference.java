/*
 * Shows contacts from a list of BeanAddPreference as name and phone rows, inflated through data
 * binding, with the holder exposing its binding to onBindViewHolder. The list is capped at three
 * rows, so items past the third are never bound. When the mode string equals "emergencyCall",
 * tapping a row's phone number passes that number to the host's InterFaceSOS, which places the
 * call.
 */
package com.prirefen.insure.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.prirefen.insure.R;
import com.prirefen.insure.databinding.DesignAddpreferenceBinding;
import com.prirefen.insure.model.BeanAddPreference;

import java.util.ArrayList;

public class AdapterAddPreference extends RecyclerView.Adapter<AdapterAddPreference.Holder > implements Filterable
{
    private LayoutInflater inflater;
    ArrayList<BeanAddPreference> al_arrayList;
    /**
     * Mode flag compared with the literal "emergencyCall" on each bind. Any other value leaves
     * phone numbers without a click listener. It must be non-null, because equals is called on it.
     */
    String emergencyCall;

    Context context;
    /**
     * Receives the phone string from a tapped row, but only in emergency mode.
     */
    InterFaceSOS interFaceSOS;

    public AdapterAddPreference(Activity context, ArrayList<BeanAddPreference> al_arrayList,
                                String emergencyCall,InterFaceSOS interFaceSOS)
    {
        this.al_arrayList=al_arrayList;
        this.emergencyCall = emergencyCall;
        this.context=context;
        this.interFaceSOS=interFaceSOS;
    }

    @NonNull
    @Override
    public AdapterAddPreference.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // The inflater is created once, from the first parent's context, and reused for every
        // later row.
        if (inflater == null)
        {
            inflater = LayoutInflater.from(parent.getContext());
        }

        DesignAddpreferenceBinding addpreferenceBinding = DataBindingUtil.inflate(inflater, R.layout.design_addpreference, parent, false);
        return new AdapterAddPreference.Holder(addpreferenceBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterAddPreference.Holder holder, int position)
    {
      // Positions only run up to getItemCount, so this never reads past the third item.
      final BeanAddPreference addPreference = al_arrayList.get(position);

        holder.getBinding().tvPersonName.setText(addPreference.getName());
        holder.getBinding().tvPhoneNumber.setText(addPreference.getPhone());

        // The mode is fixed at construction, so every row in this adapter either gets the listener
        // or none does.
        if (emergencyCall.equals("emergencyCall"))
        {
            holder.getBinding().tvPhoneNumber.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    interFaceSOS.call(addPreference.getPhone());
                }
            });
        }
    }

    @Override
    public int getItemCount()
    {
        // Caps the count at three. A list of 5 reports 3, so items 3 and 4 are never shown. A list
        // of 2 reports 2, and an empty list reports 0.
        if(al_arrayList.size()>=3)
        {
            return 3;
        }
        else
        {
            return al_arrayList.size();
        }
    }

    @Override
    public Filter getFilter()
    {
        return null;
    }

    public class Holder extends RecyclerView.ViewHolder
    {
        DesignAddpreferenceBinding addpreferenceBinding;

        public Holder(DesignAddpreferenceBinding addpreferenceBinding)
        {
            super(addpreferenceBinding.getRoot());
            this.addpreferenceBinding=addpreferenceBinding;
        }

        public DesignAddpreferenceBinding getBinding()
        {

            return addpreferenceBinding;
        }
    }

    /**
     * The host implements this. call receives the phone text exactly as it was shown in the row.
     */
    public interface InterFaceSOS
    {
        public void call(String phone);
    }
}
