/*
 * Gives typed, non-null access to the activity_vehicle_detail form: etLicence, etClass, etMake,
 * etModel and etEngineCC, an ivBack icon and a tvProceed text. The static inflate methods create a
 * new tree through DataBindingUtil, and the bind methods wrap an existing one through
 * ViewDataBinding. Either way the library constructs a concrete subclass such as
 * ActivityVehicleDetailBindingImpl, whose constructor sets these final fields once. Nothing here
 * stores form values, so callers read the EditText fields directly.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirefen.insure.R;

/**
 * Binding for R.layout.activity_vehicle_detail: the vehicle details form.
 */
public abstract class ActivityVehicleDetailBinding extends ViewDataBinding {
    @NonNull
    public final EditText etClass;
    @NonNull
    public final EditText etEngineCC;
    @NonNull
    public final EditText etLicence;
    @NonNull
    public final EditText etMake;
    @NonNull
    public final EditText etModel;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvProceed;

    /**
     * Parameters follow alphabetical field order. Because all five edit texts share the EditText
     * type, passing two of them in swapped positions would still compile and would silently point
     * fields at the wrong inputs.
     */
    protected ActivityVehicleDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText etClass, EditText etEngineCC, EditText etLicence, EditText etMake, EditText etModel, ImageView ivBack, TextView tvProceed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etClass = etClass;
        this.etEngineCC = etEngineCC;
        this.etLicence = etLicence;
        this.etMake = etMake;
        this.etModel = etModel;
        this.ivBack = ivBack;
        this.tvProceed = tvProceed;
    }
    @NonNull
    public static ActivityVehicleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVehicleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root supplies layout params, and attachToRoot decides whether the tree is
        // also added to root.
        return DataBindingUtil.<ActivityVehicleDetailBinding>inflate(inflater, R.layout.activity_vehicle_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVehicleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return DataBindingUtil.<ActivityVehicleDetailBinding>inflate(inflater, R.layout.activity_vehicle_detail, null, false, bindingComponent);
    }
    public static ActivityVehicleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVehicleDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for an already inflated view of this layout, narrowed by the cast.
        return (ActivityVehicleDetailBinding)bind(bindingComponent, view, R.layout.activity_vehicle_detail);
    }
}
