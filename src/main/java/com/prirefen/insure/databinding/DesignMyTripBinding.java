/*
 * Holds typed references to the views of the design_my_trip layout: a trip card with from/to
 * times, dates and addresses, plus score, distance and driving-event text views. The static
 * inflate methods build a new view tree from that layout, and the bind methods wrap a tree that
 * was already inflated from it. Both routes hand off to DataBindingUtil, which creates the
 * concrete subclass and returns it as this type. The constructor only stores what it is given, so
 * the subclass decides which view fills which field.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirefen.insure.R;

public abstract class DesignMyTripBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView etContact;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rrToFrom;

  @NonNull
  public final TextView tvBumping;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFromAddress;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvFromTime;

  @NonNull
  public final TextView tvHardAcc;

  @NonNull
  public final TextView tvHardbraking;

  @NonNull
  public final TextView tvOverSpeeding;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvToAddress;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvToTime;

  @NonNull
  public final TextView tvllDistance;

  @NonNull
  public final TextView tvllDuration;

  @NonNull
  public final TextView tvllFrom;

  @NonNull
  public final TextView tvllFuelCost;

  @NonNull
  public final TextView tvllTo;

  /**
   * Typed as a plain View rather than a widget, so callers get only the base View methods on it
   * without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Each argument is stored unchanged in the field of the same name; _localFieldCount tells the
   * base class how many observable objects it must watch, and the subclass passes zero.
   */
  protected DesignMyTripBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView etContact, LinearLayout llBottom,
      LinearLayout llRight, RelativeLayout rrToFrom, TextView tvBumping, TextView tvDistance,
      TextView tvFromAddress, TextView tvFromDate, TextView tvFromTime, TextView tvHardAcc,
      TextView tvHardbraking, TextView tvOverSpeeding, TextView tvScore, TextView tvToAddress,
      TextView tvToDate, TextView tvToTime, TextView tvllDistance, TextView tvllDuration,
      TextView tvllFrom, TextView tvllFuelCost, TextView tvllTo, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.etContact = etContact;
    this.llBottom = llBottom;
    this.llRight = llRight;
    this.rrToFrom = rrToFrom;
    this.tvBumping = tvBumping;
    this.tvDistance = tvDistance;
    this.tvFromAddress = tvFromAddress;
    this.tvFromDate = tvFromDate;
    this.tvFromTime = tvFromTime;
    this.tvHardAcc = tvHardAcc;
    this.tvHardbraking = tvHardbraking;
    this.tvOverSpeeding = tvOverSpeeding;
    this.tvScore = tvScore;
    this.tvToAddress = tvToAddress;
    this.tvToDate = tvToDate;
    this.tvToTime = tvToTime;
    this.tvllDistance = tvllDistance;
    this.tvllDuration = tvllDuration;
    this.tvllFrom = tvllFrom;
    this.tvllFuelCost = tvllFuelCost;
    this.tvllTo = tvllTo;
    this.view = view;
  }

  /**
   * Inflates with the process-wide default binding component; attachToRoot true adds the new tree
   * to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static DesignMyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DesignMyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DesignMyTripBinding>inflate(inflater, R.layout.design_my_trip, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the result is detached and carries no parent layout parameters
   * until a caller adds it somewhere.
   */
  @NonNull
  public static DesignMyTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DesignMyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DesignMyTripBinding>inflate(inflater, R.layout.design_my_trip, null, false, bindingComponent);
  }

  /**
   * Attaches to a view tree that already exists, using the default binding component, instead of
   * inflating a new one.
   */
  public static DesignMyTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DesignMyTripBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DesignMyTripBinding)bind(bindingComponent, view, R.layout.design_my_trip);
  }
}
