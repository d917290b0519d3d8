/*
 * Declares the fifteen typed view references of R.layout.design_my_car and the static factories
 * that produce a binding for it. The inflate overloads build a fresh view tree from the layout
 * through DataBindingUtil, while the bind overloads wrap a tree that is already inflated.
 * Overloads without a DataBindingComponent fill in DataBindingUtil.getDefaultComponent().
 * DesignMyCarBindingImpl locates the views and hands them to the protected constructor, which
 * keeps them in final fields.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirefen.insure.R;

/**
 * Binding for R.layout.design_my_car, one vehicle card of the My car list.
 */
public abstract class DesignMyCarBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMoving;

  @NonNull
  public final ImageView ivParked;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEngineStatus;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvParked;

  @NonNull
  public final TextView tvVechileMake;

  @NonNull
  public final TextView tvVechileName;

  @NonNull
  public final TextView tvVechileNo;

  @NonNull
  public final TextView tvYear;

  /**
   * Stores each view exactly as given. Callers must therefore pass the views in this parameter
   * order, which is alphabetical by field name and differs from the layout's slot order.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected DesignMyCarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView ivDelete, ImageView ivMoving,
      ImageView ivParked, LinearLayout llAddress, LinearLayout llTop, TextView tvDate,
      TextView tvEngineStatus, TextView tvLocation, TextView tvMonth, TextView tvParked,
      TextView tvVechileMake, TextView tvVechileName, TextView tvVechileNo, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivDelete = ivDelete;
    this.ivMoving = ivMoving;
    this.ivParked = ivParked;
    this.llAddress = llAddress;
    this.llTop = llTop;
    this.tvDate = tvDate;
    this.tvEngineStatus = tvEngineStatus;
    this.tvLocation = tvLocation;
    this.tvMonth = tvMonth;
    this.tvParked = tvParked;
    this.tvVechileMake = tvVechileMake;
    this.tvVechileName = tvVechileName;
    this.tvVechileNo = tvVechileNo;
    this.tvYear = tvYear;
  }

  /**
   * With attachToRoot true the inflated views are added to root. With false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static DesignMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DesignMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DesignMyCarBinding>inflate(inflater, R.layout.design_my_car, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DesignMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the tree detached, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static DesignMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DesignMyCarBinding>inflate(inflater, R.layout.design_my_car, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view instead of inflating one. The view must be the root of a tree built
   * from R.layout.design_my_car.
   */
  public static DesignMyCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DesignMyCarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The shared ViewDataBinding.bind returns the base binding type, so the result is cast down
    // here.
    return (DesignMyCarBinding)bind(bindingComponent, view, R.layout.design_my_car);
  }
}
