/*
 * Abstract binding for layout frag_settings4. It exposes a RecyclerView and a TextView as public
 * final fields, set once by the protected constructor. The inflate overloads call
 * DataBindingUtil.inflate with R.layout.frag_settings4, and the bind overloads call
 * ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). FragSettings4BindingImpl supplies the two views.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirefen.insure.R;

/**
 * Binding for R.layout.frag_settings4, the trip list.
 */
public abstract class FragSettings4Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvNoTrip;

  /**
   * A subclass must pass the list first and the text second, in field order.
   */
  protected FragSettings4Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvView, TextView tvNoTrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvView = rvView;
    this.tvNoTrip = tvNoTrip;
  }

  /**
   * With attachToRoot true the view joins root; with false, root only lends layout parameters.
   */
  @NonNull
  public static FragSettings4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragSettings4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragSettings4Binding>inflate(inflater, R.layout.frag_settings4, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragSettings4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragSettings4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragSettings4Binding>inflate(inflater, R.layout.frag_settings4, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from frag_settings4.
   */
  public static FragSettings4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragSettings4Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if the view's binding is not a FragSettings4Binding.
    return (FragSettings4Binding)bind(bindingComponent, view, R.layout.frag_settings4);
  }
}
