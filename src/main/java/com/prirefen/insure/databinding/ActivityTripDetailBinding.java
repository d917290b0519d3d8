/*
 * Typed handle for R.layout.activity_trip_detail that exposes one view, ivBack, which the
 * protected constructor assigns once. The inflate overloads default the component to
 * DataBindingUtil.getDefaultComponent() and inflate detached when no parent is given; every path
 * passes this layout id to DataBindingUtil. bind wraps an existing view through
 * ViewDataBinding.bind and casts the result.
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
import android.widget.ImageView;

import com.prirefen.insure.R;

/**
 * Binding for R.layout.activity_trip_detail; the HERE map fragment is looked up by id.
 */
public abstract class ActivityTripDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    /**
     * ivBack is the only view taken, and it is stored as given.
     */
    protected ActivityTripDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
    }
    @NonNull
    public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view joins root.
        return DataBindingUtil.<ActivityTripDetailBinding>inflate(inflater, R.layout.activity_trip_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false: the view is returned unattached.
        return DataBindingUtil.<ActivityTripDetailBinding>inflate(inflater, R.layout.activity_trip_detail, null, false, bindingComponent);
    }
    public static ActivityTripDetailBinding bind(@NonNull View view) {
        // Uses the default component, then the casting overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTripDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts what ViewDataBinding.bind returns for this layout id.
        return (ActivityTripDetailBinding)bind(bindingComponent, view, R.layout.activity_trip_detail);
    }
}
