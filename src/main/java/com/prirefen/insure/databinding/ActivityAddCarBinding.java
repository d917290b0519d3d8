/*
 * Holds typed, non-null references to the views of R.layout.activity_add_car, so a screen can
 * reach each one directly. ActivityAddCarBindingImpl hands every view to the protected
 * constructor, which stores it in a final field. The static inflate and bind overloads all route
 * through DataBindingUtil with this layout id. Where the caller gives no component, they fill in
 * DataBindingUtil.getDefaultComponent; where the caller gives no root, the views are inflated
 * detached.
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
 * Binding for R.layout.activity_add_car: the add-car form's labels, inputs and button.
 */
public abstract class ActivityAddCarBinding extends ViewDataBinding {
    /**
     * The fields are declared in alphabetical name order, not layout order. The constructor takes
     * its parameters in that same order.
     */
    @NonNull
    public final EditText etCarModel;
    @NonNull
    public final EditText etCurrentOdometer;
    @NonNull
    public final EditText etDriverName;
    @NonNull
    public final EditText etEngineCC;
    @NonNull
    public final EditText etFuelTank;
    @NonNull
    public final EditText etFuelType;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etUniqueId;
    @NonNull
    public final EditText etVehicleMake;
    @NonNull
    public final EditText etVehicleName;
    @NonNull
    public final EditText etVehicleType;
    /**
     * homeTitle and ivBack take slots 2 and 1 in the impl's id table, just ahead of the form rows.
     */
    @NonNull
    public final TextView homeTitle;
    @NonNull
    public final ImageView ivBack;
    /**
     * tvAddCar has no paired EditText. Every other TextView comes right before its EditText in the
     * impl's id order, for example tvVehicleNumber pairs with etVehicleName, tvDevicePhone with
     * etPhone and tvUniqueID with etUniqueId.
     */
    @NonNull
    public final TextView tvAddCar;
    @NonNull
    public final TextView tvCarModel;
    @NonNull
    public final TextView tvCurrentOdometer;
    @NonNull
    public final TextView tvDevicePhone;
    @NonNull
    public final TextView tvDriverName;
    @NonNull
    public final TextView tvEngineCC;
    @NonNull
    public final TextView tvFuelTank;
    @NonNull
    public final TextView tvFuelType;
    @NonNull
    public final TextView tvUniqueID;
    @NonNull
    public final TextView tvVehicleMake;
    @NonNull
    public final TextView tvVehicleNumber;
    @NonNull
    public final TextView tvVehicleType;

    /**
     * The impl passes 0 for _localFieldCount. To add a view, add a field and a parameter at
     * matching alphabetical positions and update the impl's cast list to match, or the wrong view
     * lands in a field.
     */
    protected ActivityAddCarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText etCarModel, EditText etCurrentOdometer, EditText etDriverName, EditText etEngineCC, EditText etFuelTank, EditText etFuelType, EditText etPhone, EditText etUniqueId, EditText etVehicleMake, EditText etVehicleName, EditText etVehicleType, TextView homeTitle, ImageView ivBack, TextView tvAddCar, TextView tvCarModel, TextView tvCurrentOdometer, TextView tvDevicePhone, TextView tvDriverName, TextView tvEngineCC, TextView tvFuelTank, TextView tvFuelType, TextView tvUniqueID, TextView tvVehicleMake, TextView tvVehicleNumber, TextView tvVehicleType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCarModel = etCarModel;
        this.etCurrentOdometer = etCurrentOdometer;
        this.etDriverName = etDriverName;
        this.etEngineCC = etEngineCC;
        this.etFuelTank = etFuelTank;
        this.etFuelType = etFuelType;
        this.etPhone = etPhone;
        this.etUniqueId = etUniqueId;
        this.etVehicleMake = etVehicleMake;
        this.etVehicleName = etVehicleName;
        this.etVehicleType = etVehicleType;
        this.homeTitle = homeTitle;
        this.ivBack = ivBack;
        this.tvAddCar = tvAddCar;
        this.tvCarModel = tvCarModel;
        this.tvCurrentOdometer = tvCurrentOdometer;
        this.tvDevicePhone = tvDevicePhone;
        this.tvDriverName = tvDriverName;
        this.tvEngineCC = tvEngineCC;
        this.tvFuelTank = tvFuelTank;
        this.tvFuelType = tvFuelType;
        this.tvUniqueID = tvUniqueID;
        this.tvVehicleMake = tvVehicleMake;
        this.tvVehicleNumber = tvVehicleNumber;
        this.tvVehicleType = tvVehicleType;
    }
    /**
     * Uses the default component; with attachToRoot true, the new views are added to root.
     */
    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends in this method or the detached one at 566. Both inflate
     * R.layout.activity_add_car and return its binding.
     */
    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddCarBinding>inflate(inflater, R.layout.activity_add_car, root, attachToRoot, bindingComponent);
    }
    /**
     * Detached form: there is no parent, so the caller must add getRoot() to a view tree itself.
     */
    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and attachToRoot false, so layout parameters from a parent are not
     * applied.
     */
    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddCarBinding>inflate(inflater, R.layout.activity_add_car, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityAddCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * ViewDataBinding.bind looks up the binding for view by the layout id, and the result is cast
     * to this class.
     */
    public static ActivityAddCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddCarBinding)bind(bindingComponent, view, R.layout.activity_add_car);
    }
}
