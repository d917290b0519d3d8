/*
 * Exposes the views of the design_policy layout as public final references: an image, a container
 * and six text views for title, link, price, cover and a badge title and description. The inflate
 * methods create the tree from that layout, and the bind methods wrap one that already exists.
 * Each goes through DataBindingUtil, which returns the concrete subclass as this type, and the
 * constructor just stores the views it is handed.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirefen.insure.R;

public abstract class DesignPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeDescripTV;

  @NonNull
  public final TextView badgeTitleTV;

  @NonNull
  public final TextView coverTV;

  @NonNull
  public final TextView gotoTV;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Each view is stored unchanged in the field of the same name; the subclass chooses which
   * collected view goes to which parameter.
   */
  protected DesignPolicyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView badgeDescripTV, TextView badgeTitleTV, TextView coverTV,
      TextView gotoTV, ImageView imageIV, LinearLayout ll, TextView priceTV, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeDescripTV = badgeDescripTV;
    this.badgeTitleTV = badgeTitleTV;
    this.coverTV = coverTV;
    this.gotoTV = gotoTV;
    this.imageIV = imageIV;
    this.ll = ll;
    this.priceTV = priceTV;
    this.titleTV = titleTV;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root still supplies layout
   * parameters but the tree is not added to it.
   */
  @NonNull
  public static DesignPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DesignPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DesignPolicyBinding>inflate(inflater, R.layout.design_policy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DesignPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached.
   */
  @NonNull
  public static DesignPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DesignPolicyBinding>inflate(inflater, R.layout.design_policy, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view tree with the default component instead of inflating a new one.
   */
  public static DesignPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DesignPolicyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DesignPolicyBinding)bind(bindingComponent, view, R.layout.design_policy);
  }
}
