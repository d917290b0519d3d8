/*
 * Holds typed, non-null references to the five views of R.layout.activity_add_preference.
 * ActivityAddPreferenceBindingImpl sets each of them once through the protected constructor. The
 * static inflate and bind overloads all route through DataBindingUtil with that layout id. Where
 * the caller gives none, they fill in the default component or a null, detached root.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.prirefen.insure.R;

/**
 * Binding for R.layout.activity_add_preference: the emergency contact list screen.
 */
public abstract class ActivityAddPreferenceBinding extends ViewDataBinding {
    /**
     * Declared in alphabetical order, which is the order the constructor takes them.
     */
    @NonNull
    public final TextView addPreference;
    @NonNull
    public final ImageView ivBack;
    /**
     * This binding sets neither a layout manager nor an adapter on rvView, so the screen using it
     * must set both.
     */
    @NonNull
    public final RecyclerView rvView;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvPreference;

    /**
     * The impl passes 0 for _localFieldCount. A new view must be added to the fields and to the
     * parameters at the same alphabetical position.
     */
    protected ActivityAddPreferenceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView addPreference, ImageView ivBack, RecyclerView rvView, TextView tvNoData, TextView tvPreference) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPreference = addPreference;
        this.ivBack = ivBack;
        this.rvView = rvView;
        this.tvNoData = tvNoData;
        this.tvPreference = tvPreference;
    }
    @NonNull
    public static ActivityAddPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate form ends here or in the detached one at 752, and both inflate
     * R.layout.activity_add_preference.
     */
    @NonNull
    public static ActivityAddPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddPreferenceBinding>inflate(inflater, R.layout.activity_add_preference, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Detached form: root is null and attachToRoot is false, so the caller places getRoot() in a
     * parent itself.
     */
    @NonNull
    public static ActivityAddPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddPreferenceBinding>inflate(inflater, R.layout.activity_add_preference, null, false, bindingComponent);
    }
    public static ActivityAddPreferenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout, and the result is cast to this class.
     */
    public static ActivityAddPreferenceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddPreferenceBinding)bind(bindingComponent, view, R.layout.activity_add_preference);
    }
}
