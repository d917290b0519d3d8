/*
 * Typed handle for R.layout.activity_profile_settings: eleven public final views that the
 * protected constructor assigns once, plus static factories that create or attach the binding. The
 * inflate overloads fill in DataBindingUtil.getDefaultComponent() when no component is given and
 * inflate without a parent when none is passed; all of them end in DataBindingUtil.inflate with
 * this layout id. bind wraps a view that already exists.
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
 * Binding for R.layout.activity_profile_settings: the profile form.
 */
public abstract class ActivityProfileSettingsBinding extends ViewDataBinding {
    /**
     * Fields are typed by view class, not by prefix: tvAddress, tvCity, tvEmail, tvFName, tvLName,
     * tvPhone and tvState are EditText, while tvEmergency and tvSubmit are TextView.
     */
    @NonNull
    public final TextView homeTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final EditText tvAddress;
    @NonNull
    public final EditText tvCity;
    @NonNull
    public final EditText tvEmail;
    @NonNull
    public final TextView tvEmergency;
    @NonNull
    public final EditText tvFName;
    @NonNull
    public final EditText tvLName;
    @NonNull
    public final EditText tvPhone;
    @NonNull
    public final EditText tvState;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Eleven views in field name order; a subclass must pass each mapped view in its position, so
     * its tvAddress view goes third.
     */
    protected ActivityProfileSettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView homeTitle, ImageView ivBack, EditText tvAddress, EditText tvCity, EditText tvEmail, TextView tvEmergency, EditText tvFName, EditText tvLName, EditText tvPhone, EditText tvState, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeTitle = homeTitle;
        this.ivBack = ivBack;
        this.tvAddress = tvAddress;
        this.tvCity = tvCity;
        this.tvEmail = tvEmail;
        this.tvEmergency = tvEmergency;
        this.tvFName = tvFName;
        this.tvLName = tvLName;
        this.tvPhone = tvPhone;
        this.tvState = tvState;
        this.tvSubmit = tvSubmit;
    }
    @NonNull
    public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view joins root.
        return DataBindingUtil.<ActivityProfileSettingsBinding>inflate(inflater, R.layout.activity_profile_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false: the view is returned unattached.
        return DataBindingUtil.<ActivityProfileSettingsBinding>inflate(inflater, R.layout.activity_profile_settings, null, false, bindingComponent);
    }
    public static ActivityProfileSettingsBinding bind(@NonNull View view) {
        // Uses the default component, then the casting overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProfileSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding that ViewDataBinding.bind returns for this layout id.
        return (ActivityProfileSettingsBinding)bind(bindingComponent, view, R.layout.activity_profile_settings);
    }
}
