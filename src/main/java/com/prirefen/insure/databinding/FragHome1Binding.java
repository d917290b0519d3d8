/*
 * Declares the typed view holder for the frag_home1 layout. It holds one public final reference
 * for each widget that has an id: the card, the scroll container, the progress bars, the
 * chronometer, the list and the labels. Static factories either inflate that layout or attach to a
 * view tree already inflated from it. Every factory goes through DataBindingUtil, which resolves
 * R.layout.frag_home1 to a concrete subclass and returns it cast to this abstract type. A subclass
 * sets the widget references once in the constructor and they are never reassigned, so callers
 * read them directly once inflate or bind returns.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirefen.insure.R;

/**
 * Abstract because it only declares the widget fields; a concrete subclass finds each widget in
 * the inflated tree and passes it to the constructor below.
 */
public abstract class FragHome1Binding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final RelativeLayout llSpeedDis;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ProgressBar progressFuel;
    @NonNull
    public final ProgressBar progressSaftey;
    @NonNull
    public final ProgressBar progressTrip;
    @NonNull
    public final RecyclerView rvView;
    /**
     * A Chronometer, not a TextView, so it keeps its own base time and start/stop state; the
     * frag_home2 binding names its counterpart timer.
     */
    @NonNull
    public final Chronometer time;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvDriveScore;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvFatigueDriving;
    @NonNull
    public final TextView tvFuelCost;
    @NonNull
    public final TextView tvFuelPercent;
    @NonNull
    public final TextView tvGpsSpeed;
    @NonNull
    public final TextView tvHardAcceleration;
    @NonNull
    public final TextView tvHardBrake;
    @NonNull
    public final TextView tvHardBraking;
    @NonNull
    public final TextView tvIdling;
    @NonNull
    public final TextView tvNoDeviceAdded;
    @NonNull
    public final TextView tvNumberOfTrip;
    @NonNull
    public final TextView tvOverSpeeding;
    @NonNull
    public final TextView tvRapidAcc;
    @NonNull
    public final TextView tvSafteyPercent;
    /**
     * A TextView here, while FragHome2Binding has a field of the same name typed ImageView, so
     * code shared by both screens cannot handle tvStart and tvStop the same way.
     */
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvStop;
    @NonNull
    public final TextView tvToday;
    @NonNull
    public final TextView tvTripPercent;
    @NonNull
    public final TextView tvllDistance;
    @NonNull
    public final TextView tvllDurration;
    @NonNull
    public final TextView tvllFCost;
    @NonNull
    public final TextView tvllFuelEfficiency;
    @NonNull
    public final TextView tvllHardBrake;
    @NonNull
    public final TextView tvllIdling;
    @NonNull
    public final TextView tvllOverSpeeding;
    @NonNull
    public final TextView tvllRapidAcc;
    @NonNull
    public final TextView tvllSaftey;
    @NonNull
    public final TextView tvllTripEfficiency;
    @NonNull
    public final TextView tvllTrips;

    /**
     * The widget parameters are positional: a subclass must pass them in exactly this order, and
     * each is assigned to the field of the same name. Swapping two arguments of the same type
     * still compiles but wires the wrong view to a field. localFieldCount is handed to
     * ViewDataBinding for tracking observable fields.
     */
    protected FragHome1Binding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CardView cardView, RelativeLayout layoutBottom, RelativeLayout layoutTop, RelativeLayout llSpeedDis
            , NestedScrollView nestedScrollView, ProgressBar progress, ProgressBar progressFuel, ProgressBar progressSaftey
            , ProgressBar progressTrip, RecyclerView rvView, Chronometer time, TextView tvDistance, TextView tvDriveScore
            , TextView tvDuration, TextView tvFatigueDriving, TextView tvFuelCost, TextView tvFuelPercent, TextView tvGpsSpeed
            , TextView tvHardAcceleration, TextView tvHardBrake, TextView tvHardBraking, TextView tvIdling, TextView tvNoDeviceAdded
            , TextView tvNumberOfTrip, TextView tvOverSpeeding, TextView tvRapidAcc, TextView tvSafteyPercent, TextView tvStart
            , TextView tvStop, TextView tvToday, TextView tvTripPercent, TextView tvllDistance, TextView tvllDurration
            , TextView tvllFCost, TextView tvllFuelEfficiency, TextView tvllHardBrake, TextView tvllIdling, TextView tvllOverSpeeding
            , TextView tvllRapidAcc, TextView tvllSaftey, TextView tvllTripEfficiency, TextView tvllTrips) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.llSpeedDis = llSpeedDis;
        this.nestedScrollView = nestedScrollView;
        this.progress = progress;
        this.progressFuel = progressFuel;
        this.progressSaftey = progressSaftey;
        this.progressTrip = progressTrip;
        this.rvView = rvView;
        this.time = time;
        this.tvDistance = tvDistance;
        this.tvDriveScore = tvDriveScore;
        this.tvDuration = tvDuration;
        this.tvFatigueDriving = tvFatigueDriving;
        this.tvFuelCost = tvFuelCost;
        this.tvFuelPercent = tvFuelPercent;
        this.tvGpsSpeed = tvGpsSpeed;
        this.tvHardAcceleration = tvHardAcceleration;
        this.tvHardBrake = tvHardBrake;
        this.tvHardBraking = tvHardBraking;
        this.tvIdling = tvIdling;
        this.tvNoDeviceAdded = tvNoDeviceAdded;
        this.tvNumberOfTrip = tvNumberOfTrip;
        this.tvOverSpeeding = tvOverSpeeding;
        this.tvRapidAcc = tvRapidAcc;
        this.tvSafteyPercent = tvSafteyPercent;
        this.tvStart = tvStart;
        this.tvStop = tvStop;
        this.tvToday = tvToday;
        this.tvTripPercent = tvTripPercent;
        this.tvllDistance = tvllDistance;
        this.tvllDurration = tvllDurration;
        this.tvllFCost = tvllFCost;
        this.tvllFuelEfficiency = tvllFuelEfficiency;
        this.tvllHardBrake = tvllHardBrake;
        this.tvllIdling = tvllIdling;
        this.tvllOverSpeeding = tvllOverSpeeding;
        this.tvllRapidAcc = tvllRapidAcc;
        this.tvllSaftey = tvllSaftey;
        this.tvllTripEfficiency = tvllTripEfficiency;
        this.tvllTrips = tvllTrips;
    }

    /**
     * Uses whatever DataBindingComponent is registered as the default, which is null when none has
     * been set.
     */
    @NonNull
    public static FragHome1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with it false, root, when given,
     * only supplies layout params. The cast holds because DataBindingUtil resolves
     * R.layout.frag_home1 to a subclass of this type.
     */
    @NonNull
    public static FragHome1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragHome1Binding) DataBindingUtil.inflate(inflater, R.layout.frag_home1, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the two-argument overload below, using the default component.
     */
    @NonNull
    public static FragHome1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null root and attachToRoot false, so the caller must add getRoot()
     * to a parent itself and the view gets no parent layout params.
     */
    @NonNull
    public static FragHome1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragHome1Binding) DataBindingUtil.inflate(inflater, R.layout.frag_home1, null, false, bindingComponent);
    }

    /**
     * For a view tree already inflated from frag_home1; uses the default component.
     */
    public static FragHome1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a frag_home1 tree. The library maps that layout id to the
     * concrete subclass, and the result is cast to this type.
     */
    public static FragHome1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragHome1Binding)bind(bindingComponent, view, R.layout.frag_home1);
    }
}
