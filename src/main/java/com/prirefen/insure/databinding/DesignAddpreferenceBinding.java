/*
 * Gives typed access to the two text views, tvPersonName and tvPhoneNumber, of the
 * design_addpreference layout. The inflate overloads build a new tree through DataBindingUtil, and
 * the bind overloads wrap an existing tree through ViewDataBinding. In both cases the library
 * constructs a concrete subclass such as DesignAddpreferenceBindingImpl, which sets the two final
 * fields once through the protected constructor.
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
import android.widget.TextView;

import com.prirefen.insure.R;

/**
 * Binding for R.layout.design_addpreference, one emergency contact row.
 */
public abstract class DesignAddpreferenceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * tvPersonName must come before tvPhoneNumber. Both are TextView, so swapped arguments would
   * compile and mislabel the row.
   */
  protected DesignAddpreferenceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvPersonName, TextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPersonName = tvPersonName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @NonNull
  public static DesignAddpreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so any globally installed adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DesignAddpreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When a row is built inside a container, passing that container with attachToRoot false gives
    // the row its layout params while leaving the attach to the container.
    return DataBindingUtil.<DesignAddpreferenceBinding>inflate(inflater, R.layout.design_addpreference, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DesignAddpreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DesignAddpreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Parent-less inflation: the root gets no container layout params.
    return DataBindingUtil.<DesignAddpreferenceBinding>inflate(inflater, R.layout.design_addpreference, null, false, bindingComponent);
  }

  public static DesignAddpreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DesignAddpreferenceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Narrows the library's binding for an existing view to this type.
    return (DesignAddpreferenceBinding)bind(bindingComponent, view, R.layout.design_addpreference);
  }
}
