/*
 * Binding type for R.layout.dialog_engine_cutoff that keeps no view fields of its own, plus static
 * factories for it. inflate builds the view tree from the layout, and bind wraps a tree already
 * built from it. Overloads without a DataBindingComponent fall back to
 * DataBindingUtil.getDefaultComponent(), and DialogEngineCutoffBindingImpl is the concrete
 * subclass.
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
 * Binding for R.layout.dialog_engine_cutoff; its views are found by id.
 */
public abstract class DialogEngineCutoffBinding extends ViewDataBinding {
  /**
   * Forwards only the root and the local field count, since no view is stored at this level.
   */
  protected DialogEngineCutoffBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogEngineCutoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the views to root. False keeps them detached, using a non-null root for
   * layout parameters only.
   */
  @NonNull
  public static DialogEngineCutoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogEngineCutoffBinding>inflate(inflater, R.layout.dialog_engine_cutoff, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogEngineCutoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent the result is detached, and the caller must place getRoot() in a container.
   */
  @NonNull
  public static DialogEngineCutoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogEngineCutoffBinding>inflate(inflater, R.layout.dialog_engine_cutoff, null, false, bindingComponent);
  }

  public static DialogEngineCutoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a tree from R.layout.dialog_engine_cutoff, and the generic result is
   * cast to this type.
   */
  public static DialogEngineCutoffBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogEngineCutoffBinding)bind(bindingComponent, view, R.layout.dialog_engine_cutoff);
  }
}
