/*
 * Gives typed access to the data binding for the mytrip4 layout. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.mytrip4 and casts the result, and the bind overloads
 * attach to a view already inflated from that layout. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.prirefen.insure.R;

public abstract class Mytrip4Binding extends ViewDataBinding {

  protected Mytrip4Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static Mytrip4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Mytrip4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (Mytrip4Binding) DataBindingUtil.inflate(inflater, R.layout.mytrip4, root, attachToRoot, component);
  }

  @NonNull
  public static Mytrip4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Mytrip4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the root comes back detached and no container
    // supplies its layout params.
    return (Mytrip4Binding) DataBindingUtil.inflate(inflater, R.layout.mytrip4, null, false, component);
  }

  public static Mytrip4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static Mytrip4Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Calls the inherited ViewDataBinding.bind with the layout id, then narrows the result to this
    // type.
    return (Mytrip4Binding)bind(component, view, R.layout.mytrip4);
  }
}
