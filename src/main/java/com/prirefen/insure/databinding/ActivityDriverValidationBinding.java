/*
 * Exposes each view with an id in the activity_driver_validation layout as a public final field.
 * These are four EditTexts, a RadioGroup with two RadioButtons, a Spinner, three LinearLayouts,
 * nine ImageViews, fourteen TextViews and a RelativeLayout. The static inflate overloads create
 * the layout through DataBindingUtil, and bind wraps an already inflated root. Each returns an
 * instance of a subclass whose constructor has set every field. Overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent(), which is null unless a default component has been
 * registered. The fields are final, so a binding always refers to the views of the one layout
 * instance it was made from.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public abstract class ActivityDriverValidationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDriverAddress;

  @NonNull
  public final EditText etDriverAge;

  @NonNull
  public final EditText etDriverName;

  @NonNull
  public final EditText etDriverPhone;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeleteDriverImage;

  @NonNull
  public final ImageView ivDeleteDriverLicence;

  @NonNull
  public final ImageView ivDeleteDriverPanCard;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivViewDriverImage;

  @NonNull
  public final ImageView ivViewLicenceImage;

  @NonNull
  public final ImageView ivViewPanCardImage;

  @NonNull
  public final LinearLayout llDriverImage;

  @NonNull
  public final LinearLayout llDriverLicence;

  @NonNull
  public final LinearLayout llDriverPanCard;

  /**
   * rbFemale and rbMale are kept as separate fields next to their group, so either button can be
   * read or checked directly.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final Spinner spSelectDevice;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDriverImagePath;

  @NonNull
  public final TextView tvDriverLicencePath;

  @NonNull
  public final TextView tvDriverPanCardPath;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSelectCar;

  @NonNull
  public final TextView tvSelectGender;

  @NonNull
  public final TextView tvUploadImage;

  @NonNull
  public final TextView tvUploadLicence;

  @NonNull
  public final TextView tvUploadPan;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. For example, etDriverAddress comes first even though the subclass takes it from slot
   * 10. With fourteen TextViews and nine ImageViews among the parameters, a swapped pair would
   * still compile and wire the wrong view. localFieldCount goes to the base class, which tracks
   * that many observable fields.
   */
  protected ActivityDriverValidationBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText etDriverAddress, EditText etDriverAge, EditText etDriverName,
      EditText etDriverPhone, ImageView filter, TextView homeTitle, ImageView ivBack,
      ImageView ivDeleteDriverImage, ImageView ivDeleteDriverLicence,
      ImageView ivDeleteDriverPanCard, ImageView ivImage, ImageView ivViewDriverImage,
      ImageView ivViewLicenceImage, ImageView ivViewPanCardImage, LinearLayout llDriverImage,
      LinearLayout llDriverLicence, LinearLayout llDriverPanCard, RadioGroup radioGroup,
      RadioButton rbFemale, RadioButton rbMale, Spinner spSelectDevice, RelativeLayout toolbar,
      TextView tvAddress, TextView tvAge, TextView tvDriverImagePath,
      TextView tvDriverLicencePath, TextView tvDriverPanCardPath, TextView tvLogin, TextView tvName,
      TextView tvPhone, TextView tvSelectCar, TextView tvSelectGender, TextView tvUploadImage,
      TextView tvUploadLicence, TextView tvUploadPan) {
    super(bindingComponent, root, localFieldCount);
    this.etDriverAddress = etDriverAddress;
    this.etDriverAge = etDriverAge;
    this.etDriverName = etDriverName;
    this.etDriverPhone = etDriverPhone;
    this.filter = filter;
    this.homeTitle = homeTitle;
    this.ivBack = ivBack;
    this.ivDeleteDriverImage = ivDeleteDriverImage;
    this.ivDeleteDriverLicence = ivDeleteDriverLicence;
    this.ivDeleteDriverPanCard = ivDeleteDriverPanCard;
    this.ivImage = ivImage;
    this.ivViewDriverImage = ivViewDriverImage;
    this.ivViewLicenceImage = ivViewLicenceImage;
    this.ivViewPanCardImage = ivViewPanCardImage;
    this.llDriverImage = llDriverImage;
    this.llDriverLicence = llDriverLicence;
    this.llDriverPanCard = llDriverPanCard;
    this.radioGroup = radioGroup;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.spSelectDevice = spSelectDevice;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvDriverImagePath = tvDriverImagePath;
    this.tvDriverLicencePath = tvDriverLicencePath;
    this.tvDriverPanCardPath = tvDriverPanCardPath;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSelectCar = tvSelectCar;
    this.tvSelectGender = tvSelectGender;
    this.tvUploadImage = tvUploadImage;
    this.tvUploadLicence = tvUploadLicence;
    this.tvUploadPan = tvUploadPan;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root, which may be null,
   * only supplies layout params.
   */
  @NonNull
  public static ActivityDriverValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed explicitly, so the inflated tree and the returned binding both belong
   * to activity_driver_validation.
   */
  @NonNull
  public static ActivityDriverValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityDriverValidationBinding>inflate(inflater, com.prirefen.insure.R.layout.activity_driver_validation, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the tree is left unattached and gets no parent layout params.
   */
  @NonNull
  public static ActivityDriverValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDriverValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityDriverValidationBinding>inflate(inflater, com.prirefen.insure.R.layout.activity_driver_validation, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static ActivityDriverValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to ViewDataBinding.bind and casts the result; view must be the root of
   * an inflated activity_driver_validation layout.
   */
  public static ActivityDriverValidationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityDriverValidationBinding)bind(bindingComponent, view, com.prirefen.insure.R.layout.activity_driver_validation);
  }
}
