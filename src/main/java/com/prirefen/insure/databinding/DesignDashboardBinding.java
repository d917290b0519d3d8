/*
 * Gives typed, non-null access to the 17 views of a design_dashboard row: call, delete, share,
 * moving and parked icons, the rLTop header layout, the switchEngineCut toggle, and text views for
 * status, vehicle make, name and number, day, month, year, location, my-trip and engine cut-off.
 * The inflate methods build a new row through DataBindingUtil, and the bind methods wrap an
 * existing one through ViewDataBinding. The library then constructs a concrete subclass such as
 * DesignDashboardBindingImpl, which sets all the final fields once. Callers fill and wire the
 * views themselves, since the binding holds no data.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirefen.insure.R;

/**
 * Binding for R.layout.design_dashboard, one vehicle row of the dashboard list.
 */
public abstract class DesignDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMoving;

  @NonNull
  public final ImageView ivParked;

  @NonNull
  public final ImageView ivShare;

  /**
   * A RelativeLayout rather than a leaf view, so code can show, hide or click the whole header
   * block through this field.
   */
  @NonNull
  public final RelativeLayout rLTop;

  /**
   * SwitchCompat keeps the same checked-state API as the platform Switch, so listeners attach the
   * usual way.
   */
  @NonNull
  public final SwitchCompat switchEngineCut;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEngineCutOff;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMyTrip;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVechileMake;

  @NonNull
  public final TextView tvVechileName;

  @NonNull
  public final TextView tvVechileNo;

  @NonNull
  public final TextView tvYear;

  /**
   * All 17 views come in alphabetical field order, from ivCall to tvYear. Ten of them are TextView
   * and five are ImageView, so a subclass that passes two same-typed views in swapped positions
   * still compiles and silently shows data in the wrong place.
   */
  protected DesignDashboardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCall, ImageView ivDelete, ImageView ivMoving,
      ImageView ivParked, ImageView ivShare, RelativeLayout rLTop, SwitchCompat switchEngineCut,
      TextView tvDate, TextView tvEngineCutOff, TextView tvLocation, TextView tvMonth,
      TextView tvMyTrip, TextView tvStatus, TextView tvVechileMake, TextView tvVechileName,
      TextView tvVechileNo, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCall = ivCall;
    this.ivDelete = ivDelete;
    this.ivMoving = ivMoving;
    this.ivParked = ivParked;
    this.ivShare = ivShare;
    this.rLTop = rLTop;
    this.switchEngineCut = switchEngineCut;
    this.tvDate = tvDate;
    this.tvEngineCutOff = tvEngineCutOff;
    this.tvLocation = tvLocation;
    this.tvMonth = tvMonth;
    this.tvMyTrip = tvMyTrip;
    this.tvStatus = tvStatus;
    this.tvVechileMake = tvVechileMake;
    this.tvVechileName = tvVechileName;
    this.tvVechileNo = tvVechileNo;
    this.tvYear = tvYear;
  }

  @NonNull
  public static DesignDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DesignDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // For list rows, passing the parent with attachToRoot false gives the row the parent's layout
    // params while leaving the attach to the container.
    return DataBindingUtil.<DesignDashboardBinding>inflate(inflater, R.layout.design_dashboard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DesignDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DesignDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Parent-less inflation: the root has no container layout params, so match_parent widths from
    // the layout do not resolve.
    return DataBindingUtil.<DesignDashboardBinding>inflate(inflater, R.layout.design_dashboard, null, false, bindingComponent);
  }

  public static DesignDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DesignDashboardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding already recorded on, or built for, an existing row view, narrowed by the
    // cast.
    return (DesignDashboardBinding)bind(bindingComponent, view, R.layout.design_dashboard);
  }
}
