/*
 * Gives typed access to the views of the dialog_add_preference layout: two edit fields,
 * etPersonName and etPhoneNumber, and three text views, tvTitel, tvSubmit and tvCancel. The
 * inflate methods create that tree and the bind methods wrap an existing one, both through
 * DataBindingUtil, which hands back the concrete subclass as this type. The constructor only keeps
 * the references.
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
import android.widget.TextView;

import com.prirefen.insure.R;

public abstract class DialogAddPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPersonName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitel;

  /**
   * Stores the views as given; the subclass supplies them from its slot array.
   */
  protected DialogAddPreferenceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etPersonName, EditText etPhoneNumber, TextView tvCancel,
      TextView tvSubmit, TextView tvTitel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPersonName = etPersonName;
    this.etPhoneNumber = etPhoneNumber;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitel = tvTitel;
  }

  /**
   * Default-component form; attachToRoot decides whether the inflated tree becomes a child of
   * root.
   */
  @NonNull
  public static DialogAddPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogAddPreferenceBinding>inflate(inflater, R.layout.dialog_add_preference, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAddPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the tree comes back unattached.
   */
  @NonNull
  public static DialogAddPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogAddPreferenceBinding>inflate(inflater, R.layout.dialog_add_preference, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated tree with the default component.
   */
  public static DialogAddPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAddPreferenceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogAddPreferenceBinding)bind(bindingComponent, view, R.layout.dialog_add_preference);
  }
}
