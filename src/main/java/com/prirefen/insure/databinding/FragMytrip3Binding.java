/*
 * Abstract binding for layout frag_mytrip3 with three views as public final fields: a filter
 * ImageView, a RecyclerView and a TextView. The protected constructor sets them once. The inflate
 * overloads call DataBindingUtil.inflate with R.layout.frag_mytrip3, and the bind overloads call
 * ViewDataBinding.bind with the same id. Overloads with no component pass
 * DataBindingUtil.getDefaultComponent(). FragMytrip3BindingImpl finds the views and passes them
 * in.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.prirefen.insure.R;

/**
 * Binding for R.layout.frag_mytrip3, the trip list with its date filter.
 */
public abstract class FragMytrip3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvNoTrip;

  /**
   * A subclass must pass the image, then the list, then the text, in that order.
   */
  protected FragMytrip3Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFilter, RecyclerView rvView, TextView tvNoTrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.rvView = rvView;
    this.tvNoTrip = tvNoTrip;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragMytrip3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMytrip3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragMytrip3Binding>inflate(inflater, R.layout.frag_mytrip3, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragMytrip3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragMytrip3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragMytrip3Binding>inflate(inflater, R.layout.frag_mytrip3, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from frag_mytrip3 instead of inflating a new one.
   */
  public static FragMytrip3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragMytrip3Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (FragMytrip3Binding)bind(bindingComponent, view, R.layout.frag_mytrip3);
  }
}
