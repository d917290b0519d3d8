/*
 * Exposes the six views with ids in the activity_for_got layout as public final fields: an
 * EditText, two ImageViews, two TextViews and a RelativeLayout. The static inflate overloads
 * create the layout through DataBindingUtil, and bind wraps an already inflated root. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), which is null unless a default
 * component has been registered.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActivityForGotBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvResetPass;

  /**
   * Stores views a subclass has already resolved, in the alphabetical order of the field names;
   * localFieldCount goes to the base class, which tracks that many observable fields.
   */
  protected ActivityForGotBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText etEmail, ImageView filter, TextView homeTitle, ImageView ivBack,
      RelativeLayout toolbar, TextView tvResetPass) {
    super(bindingComponent, root, localFieldCount);
    this.etEmail = etEmail;
    this.filter = filter;
    this.homeTitle = homeTitle;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvResetPass = tvResetPass;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root, which may be null,
   * only supplies layout params.
   */
  @NonNull
  public static ActivityForGotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForGotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityForGotBinding>inflate(inflater, com.prirefen.insure.R.layout.activity_for_got, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the tree is left unattached and gets no parent layout params.
   */
  @NonNull
  public static ActivityForGotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForGotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityForGotBinding>inflate(inflater, com.prirefen.insure.R.layout.activity_for_got, null, false, bindingComponent);
  }

  public static ActivityForGotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to ViewDataBinding.bind and casts the result; view must be the root of
   * an inflated activity_for_got layout.
   */
  public static ActivityForGotBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityForGotBinding)bind(bindingComponent, view, com.prirefen.insure.R.layout.activity_for_got);
  }
}
