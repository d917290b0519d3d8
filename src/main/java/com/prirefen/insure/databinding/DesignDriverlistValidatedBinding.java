/*
 * Gives typed, non-null access to the nine views of a design_driverlist_validated row: the cvImage
 * ImageView and text views for address, age, gender, licence, name, tvPanCard, phone and validated
 * state. The inflate overloads build a fresh row through DataBindingUtil, and the bind overloads
 * wrap an existing one through ViewDataBinding. In both cases the library constructs the concrete
 * binding, which sets these final fields once through the protected constructor.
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
import android.widget.TextView;

import com.prirefen.insure.R;

/**
 * Binding for R.layout.design_driverlist_validated, one driver row.
 */
public abstract class DesignDriverlistValidatedBinding extends ViewDataBinding {
  /**
   * cvImage is an ImageView, so image loading targets this field.
   */
  @NonNull
  public final ImageView cvImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLicence;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPanCard;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvValidated;

  /**
   * Parameters follow alphabetical field order, from cvImage to tvValidated. Eight are TextView,
   * so a subclass that passes two of them in swapped positions would compile and show text in the
   * wrong place.
   */
  protected DesignDriverlistValidatedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView cvImage, TextView tvAddress, TextView tvAge, TextView tvGender,
      TextView tvLicence, TextView tvName, TextView tvPanCard, TextView tvPhone,
      TextView tvValidated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvLicence = tvLicence;
    this.tvName = tvName;
    this.tvPanCard = tvPanCard;
    this.tvPhone = tvPhone;
    this.tvValidated = tvValidated;
  }

  @NonNull
  public static DesignDriverlistValidatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DesignDriverlistValidatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Passing the parent with attachToRoot false gives the row the parent's layout params while
    // leaving the attach to the container.
    return DataBindingUtil.<DesignDriverlistValidatedBinding>inflate(inflater, R.layout.design_driverlist_validated, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DesignDriverlistValidatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DesignDriverlistValidatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root gets no container layout params.
    return DataBindingUtil.<DesignDriverlistValidatedBinding>inflate(inflater, R.layout.design_driverlist_validated, null, false, bindingComponent);
  }

  public static DesignDriverlistValidatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DesignDriverlistValidatedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for an existing row view of this layout, narrowed by the cast.
    return (DesignDriverlistValidatedBinding)bind(bindingComponent, view, R.layout.design_driverlist_validated);
  }
}
