/*
 * Abstract binding for layout fragment_bottom_sheet_dialog. It declares no view fields, so it only
 * adds typed factories on top of ViewDataBinding. The inflate overloads end in
 * DataBindingUtil.inflate with R.layout.fragment_bottom_sheet_dialog, and the bind overloads in
 * ViewDataBinding.bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). FragmentBottomSheetDialogBindingImpl provides the
 * instance.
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
 * Binding type for layout fragment_bottom_sheet_dialog; its views are looked up by id.
 */
public abstract class FragmentBottomSheetDialogBinding extends ViewDataBinding {

    /**
     * Only the component, the root and the local field count are passed to ViewDataBinding, since
     * no views are kept.
     */
    protected FragmentBottomSheetDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * With attachToRoot true the view is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBottomSheetDialogBinding>inflate(inflater, R.layout.fragment_bottom_sheet_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the caller adds the returned root view.
     */
    @NonNull
    public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBottomSheetDialogBinding>inflate(inflater, R.layout.fragment_bottom_sheet_dialog, null, false, bindingComponent);
    }
    public static FragmentBottomSheetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBottomSheetDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (FragmentBottomSheetDialogBinding)bind(bindingComponent, view, R.layout.fragment_bottom_sheet_dialog);
    }
}
