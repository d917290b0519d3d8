/*
 * Gives typed, non-null access to seven views of the activity_trip_details_google layout:
 * homeTitle, the ivBack, ivShare, ivRoutePlay and ivRoutePause icons, seekBar and
 * tvDriverBehaviour. Callers get an instance from a static inflate or bind method. Each of these
 * passes R.layout.activity_trip_details_google to DataBindingUtil or ViewDataBinding, which builds
 * a concrete subclass such as ActivityTripDetailsGoogleBindingImpl. That subclass fills the final
 * fields once through the protected constructor, so a field read once stays valid for the life of
 * the binding.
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.prirefen.insure.R;

/**
 * Binding for R.layout.activity_trip_details_google; the map fragment is looked up by id.
 */
public abstract class ActivityTripDetailsGoogleBinding extends ViewDataBinding {
    @NonNull
    public final TextView homeTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRoutePause;
    @NonNull
    public final ImageView ivRoutePlay;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvDriverBehaviour;

    /**
     * Views arrive in alphabetical field order, and a subclass must pass them in that order
     * whatever order it found them in. _localFieldCount tells the base class how many observable
     * fields it has to track.
     */
    protected ActivityTripDetailsGoogleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView homeTitle, ImageView ivBack, ImageView ivRoutePause, ImageView ivRoutePlay, ImageView ivShare, SeekBar seekBar, TextView tvDriverBehaviour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeTitle = homeTitle;
        this.ivBack = ivBack;
        this.ivRoutePause = ivRoutePause;
        this.ivRoutePlay = ivRoutePlay;
        this.ivShare = ivShare;
        this.seekBar = seekBar;
        this.tvDriverBehaviour = tvDriverBehaviour;
    }
    @NonNull
    public static ActivityTripDetailsGoogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so adapters installed with
        // DataBindingUtil.setDefaultComponent still apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTripDetailsGoogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root the new tree takes root's layout params, and attachToRoot decides
        // whether it is also added to root.
        return DataBindingUtil.<ActivityTripDetailsGoogleBinding>inflate(inflater, R.layout.activity_trip_details_google, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTripDetailsGoogleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTripDetailsGoogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attach, the returned root has no container layout params, and the
        // caller must add it to the screen.
        return DataBindingUtil.<ActivityTripDetailsGoogleBinding>inflate(inflater, R.layout.activity_trip_details_google, null, false, bindingComponent);
    }
    public static ActivityTripDetailsGoogleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTripDetailsGoogleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view instead of inflating one; the cast narrows the base
        // binding to this layout's type.
        return (ActivityTripDetailsGoogleBinding)bind(bindingComponent, view, R.layout.activity_trip_details_google);
    }
}
