/*
 * Shows a fixed count of policy cards, each an inflated design_policy layout with no data bound to
 * it.
 */
package com.prirefen.insure.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prirefen.insure.R;
import com.prirefen.insure.databinding.DesignPolicyBinding;

public class AdapterPolicy extends RecyclerView.Adapter<AdapterPolicy.Holder> {
    Context context;
    private LayoutInflater inflater;

    public AdapterPolicy(FragmentActivity activity) {
        this.context = activity;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        DesignPolicyBinding binding = DataBindingUtil.inflate(inflater, R.layout.design_policy, parent, false);

        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 20 and is not tied to any data, so the list always has twenty
        // identical rows.
        return 20;
    }

    public class Holder extends RecyclerView.ViewHolder {

        public Holder(DesignPolicyBinding binding) {
            super(binding.getRoot());
        }
    }
}
