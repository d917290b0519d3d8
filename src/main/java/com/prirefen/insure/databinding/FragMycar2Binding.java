/*
 * Abstract data-binding type for layout frag_mycar2 that holds sixteen views as public final
 * fields and offers static ways to get an instance. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.frag_mycar2. Every bind overload ends in
 * ViewDataBinding.bind with the same layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). FragMycar2BindingImpl looks up the views and hands them
 * to the protected constructor, so callers only read the fields after an instance exists.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirefen.insure.R;

/**
 * Binding for R.layout.frag_mycar2, the My car screen.
 */
public abstract class FragMycar2Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardAddCar;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlIdel;

  @NonNull
  public final RelativeLayout rlMoving;

  @NonNull
  public final RelativeLayout rlParekd;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvIdling;

  @NonNull
  public final TextView tvMoving;

  @NonNull
  public final TextView tvMovingParked;

  @NonNull
  public final TextView tvMovingVehicle;

  @NonNull
  public final TextView tvNoDevice;

  @NonNull
  public final TextView tvParked;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvVechile;

  @NonNull
  public final TextView tvVehicles;

  /**
   * The view parameters come in the same order as the fields, which is alphabetical by name. A
   * subclass must pass its views in exactly this order, or a view would land in the wrong field.
   */
  protected FragMycar2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardAddCar, RelativeLayout rlAll, RelativeLayout rlIdel,
      RelativeLayout rlMoving, RelativeLayout rlParekd, RecyclerView rvView, TextView tvAddCar,
      TextView tvIdling, TextView tvMoving, TextView tvMovingParked, TextView tvMovingVehicle,
      TextView tvNoDevice, TextView tvParked, TextView tvReport, TextView tvVechile,
      TextView tvVehicles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAddCar = cardAddCar;
    this.rlAll = rlAll;
    this.rlIdel = rlIdel;
    this.rlMoving = rlMoving;
    this.rlParekd = rlParekd;
    this.rvView = rvView;
    this.tvAddCar = tvAddCar;
    this.tvIdling = tvIdling;
    this.tvMoving = tvMoving;
    this.tvMovingParked = tvMovingParked;
    this.tvMovingVehicle = tvMovingVehicle;
    this.tvNoDevice = tvNoDevice;
    this.tvParked = tvParked;
    this.tvReport = tvReport;
    this.tvVechile = tvVechile;
    this.tvVehicles = tvVehicles;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only lends
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragMycar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMycar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The explicit type argument lets the generic DataBindingUtil.inflate return this binding type
    // without a cast.
    return DataBindingUtil.<FragMycar2Binding>inflate(inflater, R.layout.frag_mycar2, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragMycar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMycar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragMycar2Binding>inflate(inflater, R.layout.frag_mycar2, null, false, bindingComponent);
  }

  /**
   * For a view that was already inflated from frag_mycar2, use this instead of inflate.
   */
  public static FragMycar2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragMycar2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if the binding returned for the view is not a
    // FragMycar2Binding.
    return (FragMycar2Binding)bind(bindingComponent, view, R.layout.frag_mycar2);
  }
}
