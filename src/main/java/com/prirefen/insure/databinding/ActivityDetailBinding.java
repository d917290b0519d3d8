/*
 * Exposes each view with an id in the activity_detail layout as a public final field, so callers
 * reach them without findViewById. The static inflate overloads create the layout through
 * DataBindingUtil, and bind wraps a root that already exists. Each returns an instance of a
 * subclass whose constructor has filled every field. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), which is null unless a default component has been
 * registered.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * A different view from ivCurrentlocation below; the two names differ only in the case of one
   * letter, so pick the field by its exact spelling.
   */
  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ImageView ivCurrentlocation;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocationWhere;

  @NonNull
  public final ImageView ivVehicleStatus;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final RelativeLayout rlAddress;

  /**
   * Typed as LinearLayout despite its rl prefix, so code using it must treat it as a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final RelativeLayout rrTo;

  @NonNull
  public final SwitchCompat switchEngineCut;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvCurrentSearch;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvSearchWhere;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVehicleStatus;

  /**
   * Stores the views a subclass has already resolved and passes localFieldCount to the base class,
   * which tracks that many observable fields. The parameter order must match the subclass call
   * exactly: many neighbouring parameters share a type, so a swap would still compile but wire the
   * wrong view.
   */
  protected ActivityDetailBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, CardView cardView, TextView homeTitle, ImageView ivBack,
      ImageView ivCurrentLocation, ImageView ivCurrentlocation, ImageView ivLocation,
      ImageView ivLocationWhere, ImageView ivVehicleStatus, LinearLayout llCarInfo,
      RelativeLayout rlAddress, LinearLayout rlSearch, RelativeLayout rrTo,
      SwitchCompat switchEngineCut, RelativeLayout toolbar, TextView tvAddress,
      TextView tvAvgSpeed, TextView tvCurrentSearch, TextView tvDistance, TextView tvMileage,
      TextView tvSearchWhere, TextView tvSpeed, TextView tvTime, TextView tvVehicleStatus) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.homeTitle = homeTitle;
    this.ivBack = ivBack;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivCurrentlocation = ivCurrentlocation;
    this.ivLocation = ivLocation;
    this.ivLocationWhere = ivLocationWhere;
    this.ivVehicleStatus = ivVehicleStatus;
    this.llCarInfo = llCarInfo;
    this.rlAddress = rlAddress;
    this.rlSearch = rlSearch;
    this.rrTo = rrTo;
    this.switchEngineCut = switchEngineCut;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvCurrentSearch = tvCurrentSearch;
    this.tvDistance = tvDistance;
    this.tvMileage = tvMileage;
    this.tvSearchWhere = tvSearchWhere;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvVehicleStatus = tvVehicleStatus;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root, which may be null,
   * only supplies layout params.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityDetailBinding>inflate(inflater, com.prirefen.insure.R.layout.activity_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the tree is left unattached and gets no parent layout params.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityDetailBinding>inflate(inflater, com.prirefen.insure.R.layout.activity_detail, null, false, bindingComponent);
  }

  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to ViewDataBinding.bind and casts the result; view must be the root of
   * an inflated activity_detail layout.
   */
  public static ActivityDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityDetailBinding)bind(bindingComponent, view, com.prirefen.insure.R.layout.activity_detail);
  }
}
