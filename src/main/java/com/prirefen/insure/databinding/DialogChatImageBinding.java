/*
 * Exposes the two ImageViews of the dialog_chat_image layout, ivBack and ivImageView. The inflate
 * methods build that tree and the bind methods wrap an existing one through DataBindingUtil, which
 * returns the concrete subclass as this type. The constructor only stores both views.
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

public abstract class DialogChatImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImageView;

  /**
   * Both views must be non-null, as the field annotations require; the subclass passes slots 1 and
   * 2 of its collected array.
   */
  protected DialogChatImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImageView = ivImageView;
  }

  /**
   * Uses the default component; root is optional and only matters with attachToRoot or for layout
   * parameters.
   */
  @NonNull
  public static DialogChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogChatImageBinding>inflate(inflater, R.layout.dialog_chat_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a detached tree with the given component, or with the default one when called through
   * the single-argument form.
   */
  @NonNull
  public static DialogChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogChatImageBinding>inflate(inflater, R.layout.dialog_chat_image, null, false, bindingComponent);
  }

  public static DialogChatImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing tree with an explicit component; the one-argument form passes the default
   * component here.
   */
  public static DialogChatImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogChatImageBinding)bind(bindingComponent, view, R.layout.dialog_chat_image);
  }
}
