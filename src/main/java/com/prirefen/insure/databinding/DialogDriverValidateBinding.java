/*
 * Declares the binding type for R.layout.dialog_driver_validate, which holds no view fields beyond
 * the root kept by ViewDataBinding. It also provides factories that either inflate that layout or
 * wrap an existing tree of it. Overloads missing a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(), and DialogDriverValidateBindingImpl supplies the concrete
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
 * Binding for R.layout.dialog_driver_validate; its views are found by id.
 */
public abstract class DialogDriverValidateBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because this type declares no view fields, so only the root reaches
   * ViewDataBinding.
   */
  protected DialogDriverValidateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogDriverValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, a non-null root only supplies layout parameters and the views stay
   * detached.
   */
  @NonNull
  public static DialogDriverValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogDriverValidateBinding>inflate(inflater, R.layout.dialog_driver_validate, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogDriverValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent, so the returned tree is unattached and the caller must add getRoot()
   * somewhere.
   */
  @NonNull
  public static DialogDriverValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogDriverValidateBinding>inflate(inflater, R.layout.dialog_driver_validate, null, false, bindingComponent);
  }

  public static DialogDriverValidateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from R.layout.dialog_driver_validate, and the
   * base-type result is cast down.
   */
  public static DialogDriverValidateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogDriverValidateBinding)bind(bindingComponent, view, R.layout.dialog_driver_validate);
  }
}
