/*
 * Binding type for R.layout.dialog_image that stores no views of its own, together with static
 * factories. inflate creates the tree from the layout, and bind wraps a tree already inflated from
 * it. Factories without a DataBindingComponent use DataBindingUtil.getDefaultComponent(), and
 * DialogImageBindingImpl is the concrete subclass.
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
 * Binding for R.layout.dialog_image; its image view is found by id.
 */
public abstract class DialogImageBinding extends ViewDataBinding {
  /**
   * Only the root and field count go upward, as this type declares no view fields.
   */
  protected DialogImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true places the tree in root. False leaves it detached, with a non-null root only
   * supplying layout parameters.
   */
  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogImageBinding>inflate(inflater, R.layout.dialog_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent the caller must attach getRoot() itself.
   */
  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogImageBinding>inflate(inflater, R.layout.dialog_image, null, false, bindingComponent);
  }

  public static DialogImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must root a tree from R.layout.dialog_image, and the result is cast to this type.
   */
  public static DialogImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogImageBinding)bind(bindingComponent, view, R.layout.dialog_image);
  }
}
