/*
 * Declares typed view handles for the activity_my_car_details layout and the static entry points
 * that produce them. A caller gets an instance from inflate, which inflates the layout, or from
 * bind, which wraps a view already inflated from it. Both routes go through DataBindingUtil or
 * ViewDataBinding, which build a concrete subclass. That subclass finds each view and passes it to
 * the protected constructor, so the public final fields are fixed once construction ends.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirefen.insure.R;

public abstract class ActivityMyCarDetailsBinding extends ViewDataBinding {

    @NonNull
    public final EditText etDeviceId;

    @NonNull
    public final EditText etFuelType;

    @NonNull
    public final EditText etGearType;

    @NonNull
    public final EditText etVechileModel;

    @NonNull
    public final EditText etVehicleMake;

    @NonNull
    public final EditText etVehicleNo;

    @NonNull
    public final EditText etYear;

    @NonNull
    public final TextView homeTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEdit;

    /**
     * rvView is the only list view here; nothing in this class sets its adapter or layout manager,
     * so the caller must do that.
     */
    @NonNull
    public final RecyclerView rvView;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvDeviceId;

    @NonNull
    public final TextView tvDriverDetails;

    @NonNull
    public final TextView tvFuelType;

    @NonNull
    public final TextView tvGearType;

    @NonNull
    public final TextView tvVechileModel;

    @NonNull
    public final TextView tvVehicleMake;

    @NonNull
    public final TextView tvVehicleNo;

    @NonNull
    public final TextView tvYear;

    /**
     * Views arrive in alphabetical field order, not layout order. A subclass must pass them in
     * exactly this sequence: swapping two arguments of the same type, such as two EditTexts, still
     * compiles but points the handles at the wrong views.
     */
    protected ActivityMyCarDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText etDeviceId, EditText etFuelType, EditText etGearType, EditText etVechileModel,
        EditText etVehicleMake, EditText etVehicleNo, EditText etYear, TextView homeTitle, ImageView ivBack,
        ImageView ivEdit, RecyclerView rvView, RelativeLayout toolbar, TextView tvDeviceId,
        TextView tvDriverDetails, TextView tvFuelType, TextView tvGearType, TextView tvVechileModel,
        TextView tvVehicleMake, TextView tvVehicleNo, TextView tvYear) {
        // super runs first; _localFieldCount tells the base class how many observable fields it
        // must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.etDeviceId = etDeviceId;
        this.etFuelType = etFuelType;
        this.etGearType = etGearType;
        this.etVechileModel = etVechileModel;
        this.etVehicleMake = etVehicleMake;
        this.etVehicleNo = etVehicleNo;
        this.etYear = etYear;
        this.homeTitle = homeTitle;
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.rvView = rvView;
        this.toolbar = toolbar;
        this.tvDeviceId = tvDeviceId;
        this.tvDriverDetails = tvDriverDetails;
        this.tvFuelType = tvFuelType;
        this.tvGearType = tvGearType;
        this.tvVechileModel = tvVechileModel;
        this.tvVehicleMake = tvVehicleMake;
        this.tvVehicleNo = tvVehicleNo;
        this.tvYear = tvYear;
    }

    /**
     * Uses the process-wide default component, which stays null unless
     * DataBindingUtil.setDefaultComponent has been called.
     */
    @NonNull
    public static ActivityMyCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated view is added to root; with
        // false, root only supplies layout params for the top view.
        return DataBindingUtil.<ActivityMyCarDetailsBinding>inflate(inflater, R.layout.activity_my_car_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument form with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // A null parent means layout_* attributes on the layout's top view are not resolved
        // against any container; use the root-taking form when those matter.
        return DataBindingUtil.<ActivityMyCarDetailsBinding>inflate(inflater, R.layout.activity_my_car_details, null, false, bindingComponent);
    }

    public static ActivityMyCarDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyCarDetailsBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Passing the layout id makes ViewDataBinding resolve the binding for
        // activity_my_car_details; the cast relies on that result being of this type.
        return (ActivityMyCarDetailsBinding)bind(bindingComponent, view, R.layout.activity_my_car_details);
    }
}
