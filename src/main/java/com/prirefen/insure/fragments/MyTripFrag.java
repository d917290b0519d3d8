/*
 * Shows the user's trips in a vertical list. When the view is created, it inflates the
 * frag_settings4 layout, builds a TripViewModel and subscribes two observers. One observer shows
 * or hides a progress dialog from the view model's loading flag. The other receives the trip list
 * and orders it by latest start time first, then binds it to the RecyclerView, or shows the
 * no-trip text when the list is empty. The dialog is hidden again when the view is destroyed.
 */
package com.prirefen.insure.fragments;

import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirefen.insure.R;
import com.prirefen.insure.adapter.AdapterMyTrip;
import com.prirefen.insure.databinding.FragSettings4Binding;
import com.prirefen.insure.model.BeanTrip;
import com.prirefen.insure.utils.CommonUtilities;
import com.prirefen.insure.viewModel.TripViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class MyTripFrag extends Fragment

{

    /**
     * Assigned in onCreateView and read by both observers to reach tvNoTrip and rvView.
     */
    FragSettings4Binding binding;

    AdapterMyTrip adapterMyTrip;

    /**
     * Holds the dialog that LoadingObserver last showed, so a later false value or onDestroyView
     * can hide that same dialog.
     */
    ProgressDialog progressDialog;
    private Geocoder geocoder;

    TripViewModel viewModel;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding=DataBindingUtil.inflate(inflater,R.layout.frag_settings4,container,false);
        // initView runs after binding is assigned, because values delivered to the observers write
        // straight into binding's views.
        initView();
        return binding.getRoot();
    }

    public void initView()
    {
        viewModel=new TripViewModel(getActivity());
        geocoder=new Geocoder(getContext(), Locale.getDefault());
        // Both observers use the fragment as lifecycle owner, so LiveData delivers values only
        // while the fragment is at least started and drops them once it is destroyed.
        viewModel.getLoadingStatus().observe(MyTripFrag.this,new LoadingObserver());
        viewModel.getTrip(getContext()).observe(MyTripFrag.this,new ResponseObserver());
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onDestroyView()
    {
        // Hides any dialog still showing so it does not stay on screen after the fragment's view
        // is gone.
        CommonUtilities.getInstance().hideProgressBar(progressDialog);
        super.onDestroyView();
    }

    /**
     * Each emission builds a new adapter and layout manager, replacing whatever the RecyclerView
     * showed before.
     */
    private class ResponseObserver implements Observer<ArrayList<BeanTrip>>{
        @Override
        public void onChanged(@Nullable ArrayList<BeanTrip> tripsArrayList)
        {

            // An empty list shows the no-trip text and hides the list, so the old adapter stays
            // attached but invisible.
            if (tripsArrayList.size()==0)
            {
                binding.tvNoTrip.setVisibility(View.VISIBLE);
                binding.rvView.setVisibility(View.GONE);
            }
            else
            {
                binding.tvNoTrip.setVisibility(View.GONE);
                binding.rvView.setVisibility(View.VISIBLE);
                // Sort by start time, then reverse so the newest trip comes first
                Collections.sort(tripsArrayList, new Comparator<BeanTrip>() {
                    public int compare(BeanTrip obj1, BeanTrip obj2) {
                        return obj1.getStarTime().compareTo(obj2.getStarTime());
                    }
                });
                // The sort and reverse change the emitted list in place; for start times 1, 3, 2
                // the sort gives 1, 2, 3 and the reverse gives 3, 2, 1.
                Collections.reverse(tripsArrayList);
                adapterMyTrip = new AdapterMyTrip(getActivity(), tripsArrayList);
                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.rvView.setLayoutManager(linearLayoutManager);
                // Tells RecyclerView that adapter changes do not alter its own size, so it can
                // skip a full relayout on item updates.
                binding.rvView.setHasFixedSize(true);
                binding.rvView.setAdapter(adapterMyTrip);
            }
        }
    }

    /**
     * A true value shows a new dialog and stores its reference; false hides the stored one.
     */
    private class LoadingObserver implements Observer<Boolean> {
        @Override
        public void onChanged(@Nullable Boolean aBoolean) {
            if (aBoolean)
                progressDialog = CommonUtilities.getInstance().showProressBar(getActivity(), "Please wait..");
            else
                CommonUtilities.getInstance().hideProgressBar(progressDialog);
        }
    }
}
