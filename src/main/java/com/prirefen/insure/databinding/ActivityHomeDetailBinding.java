/*
 * Typed handle for R.layout.activity_home_detail; callers reach its views only through getRoot().
 * The inflate overloads fill in DataBindingUtil.getDefaultComponent() when no component is given
 * and inflate detached when there is no parent. bind instead wraps an existing view through
 * ViewDataBinding.bind.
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

import com.prirefen.insure.R;

/**
 * Binding type for layout activity_home_detail, which binds no views.
 */
public abstract class ActivityHomeDetailBinding extends ViewDataBinding {

    /**
     * Takes no view arguments: subclasses pass only the component, the root and the local field
     * count.
     */
    protected ActivityHomeDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityHomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Every inflate path ends here or in the detached overload below, both using
        // R.layout.activity_home_detail.
        return DataBindingUtil.<ActivityHomeDetailBinding>inflate(inflater, R.layout.activity_home_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent with attachToRoot false: the view is returned unattached.
        return DataBindingUtil.<ActivityHomeDetailBinding>inflate(inflater, R.layout.activity_home_detail, null, false, bindingComponent);
    }
    public static ActivityHomeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts what ViewDataBinding.bind returns for this layout id.
        return (ActivityHomeDetailBinding)bind(bindingComponent, view, R.layout.activity_home_detail);
    }
}
