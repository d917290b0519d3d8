/*
 * Binding type for R.layout.dialog_sos_contacts with static factories that either inflate the
 * layout or wrap an existing tree of it. The protected constructor forwards only the root and
 * field count, so callers reach views through getRoot(). Factories without a DataBindingComponent
 * substitute DataBindingUtil.getDefaultComponent(), and DialogSosContactsBindingImpl is the
 * concrete subclass.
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
 * Binding type for layout dialog_sos_contacts, which binds no views.
 */
public abstract class DialogSosContactsBinding extends ViewDataBinding {

    protected DialogSosContactsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static DialogSosContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSosContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogSosContactsBinding>inflate(inflater, R.layout.dialog_sos_contacts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSosContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSosContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogSosContactsBinding>inflate(inflater, R.layout.dialog_sos_contacts, null, false, bindingComponent);
    }
    /**
     * Uses the default component, so any DataBindingComponent-specific behaviour is skipped.
     */
    public static DialogSosContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of a tree inflated from R.layout.dialog_sos_contacts, and the base
     * result is cast to this type.
     */
    public static DialogSosContactsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogSosContactsBinding)bind(bindingComponent, view, R.layout.dialog_sos_contacts);
    }
}
