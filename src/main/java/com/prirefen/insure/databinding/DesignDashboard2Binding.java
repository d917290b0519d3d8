/*
 * Exposes only the inflate and bind entry points for the design_dashboard2 layout, with no typed
 * view fields. Callers reach the views through getRoot() and findViewById on it. Each entry point
 * passes R.layout.design_dashboard2 to DataBindingUtil or ViewDataBinding, which builds a concrete
 * subclass such as DesignDashboard2BindingImpl.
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
 * Binding type for layout design_dashboard2, which binds no views.
 */
public abstract class DesignDashboard2Binding extends ViewDataBinding {

    /**
     * Only passes the component, root and local field count to the base class, as there are no
     * fields to set.
     */
    protected DesignDashboard2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static DesignDashboard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DesignDashboard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root supplies layout params, and attachToRoot true also adds the tree to it.
        return DataBindingUtil.<DesignDashboard2Binding>inflate(inflater, R.layout.design_dashboard2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DesignDashboard2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DesignDashboard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the root.
        return DataBindingUtil.<DesignDashboard2Binding>inflate(inflater, R.layout.design_dashboard2, null, false, bindingComponent);
    }
    public static DesignDashboard2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DesignDashboard2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Narrows the library's binding for an existing design_dashboard2 view.
        return (DesignDashboard2Binding)bind(bindingComponent, view, R.layout.design_dashboard2);
    }
}
