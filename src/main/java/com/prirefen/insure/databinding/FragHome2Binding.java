/*
 * Declares the typed view holder for the frag_home2 layout. It holds public final references to
 * its card, containers, progress bar, timer, start and stop images, six score labels and trip
 * statistic labels. Static factories inflate R.layout.frag_home2 or attach to a tree already
 * inflated from it, and all of them go through DataBindingUtil and cast the result to this
 * abstract type. A subclass assigns the fields once in the constructor, and callers read them
 * directly afterwards.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirefen.insure.R;

/**
 * Abstract because it only declares the widget fields; a concrete subclass finds each widget and
 * supplies it through the constructor.
 */
public abstract class FragHome2Binding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout cvTop;
    @NonNull
    public final LinearLayout llCenter;
    @NonNull
    public final RelativeLayout llSpeedDis;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final ProgressBar progress;
    /**
     * A Chronometer for elapsed time, named timer here while the frag_home1 binding calls its
     * counterpart time.
     */
    @NonNull
    public final Chronometer timer;
    @NonNull
    public final TextView tvBigDrivingBehavior;
    @NonNull
    public final TextView tvBumping;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvGood;
    @NonNull
    public final TextView tvGpsSpeed;
    @NonNull
    public final TextView tvHardAcceleration;
    @NonNull
    public final TextView tvHardBraking;
    @NonNull
    public final TextView tvMaxSpeed;
    @NonNull
    public final TextView tvOverSpeeding;
    /**
     * tvScore0 to tvScore5 are six separate fields rather than an array, so code that fills them
     * by index must map each index to its field by hand.
     */
    @NonNull
    public final TextView tvScore0;
    @NonNull
    public final TextView tvScore1;
    @NonNull
    public final TextView tvScore2;
    @NonNull
    public final TextView tvScore3;
    @NonNull
    public final TextView tvScore4;
    @NonNull
    public final TextView tvScore5;
    /**
     * An ImageView despite the tv prefix, so it has no setText, unlike the TextView field of the
     * same name in FragHome1Binding.
     */
    @NonNull
    public final ImageView tvStart;
    @NonNull
    public final ImageView tvStop;
    @NonNull
    public final TextView tvTop;
    @NonNull
    public final TextView tvYourScore;
    @NonNull
    public final TextView tvllDistance;
    @NonNull
    public final TextView tvllDurration;
    @NonNull
    public final TextView tvllOverSpeeding;
    @NonNull
    public final TextView tvllTrips;

    /**
     * The widget parameters are positional and must be passed in exactly this order, since each is
     * assigned to the field of the same name. Swapping two TextView arguments still compiles but
     * shows data in the wrong label. localFieldCount goes to ViewDataBinding for tracking
     * observable fields.
     */
    protected FragHome2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CardView cardView, LinearLayout cvTop, LinearLayout llCenter, RelativeLayout llSpeedDis
            , NestedScrollView nestedScrollView, ProgressBar progress, Chronometer timer, TextView tvBigDrivingBehavior
            , TextView tvBumping, TextView tvDistance, TextView tvDuration, TextView tvGood, TextView tvGpsSpeed
            , TextView tvHardAcceleration, TextView tvHardBraking, TextView tvMaxSpeed, TextView tvOverSpeeding
            , TextView tvScore0, TextView tvScore1, TextView tvScore2, TextView tvScore3, TextView tvScore4
            , TextView tvScore5, ImageView tvStart, ImageView tvStop, TextView tvTop, TextView tvYourScore
            , TextView tvllDistance, TextView tvllDurration, TextView tvllOverSpeeding, TextView tvllTrips) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.cvTop = cvTop;
        this.llCenter = llCenter;
        this.llSpeedDis = llSpeedDis;
        this.nestedScrollView = nestedScrollView;
        this.progress = progress;
        this.timer = timer;
        this.tvBigDrivingBehavior = tvBigDrivingBehavior;
        this.tvBumping = tvBumping;
        this.tvDistance = tvDistance;
        this.tvDuration = tvDuration;
        this.tvGood = tvGood;
        this.tvGpsSpeed = tvGpsSpeed;
        this.tvHardAcceleration = tvHardAcceleration;
        this.tvHardBraking = tvHardBraking;
        this.tvMaxSpeed = tvMaxSpeed;
        this.tvOverSpeeding = tvOverSpeeding;
        this.tvScore0 = tvScore0;
        this.tvScore1 = tvScore1;
        this.tvScore2 = tvScore2;
        this.tvScore3 = tvScore3;
        this.tvScore4 = tvScore4;
        this.tvScore5 = tvScore5;
        this.tvStart = tvStart;
        this.tvStop = tvStop;
        this.tvTop = tvTop;
        this.tvYourScore = tvYourScore;
        this.tvllDistance = tvllDistance;
        this.tvllDurration = tvllDurration;
        this.tvllOverSpeeding = tvllOverSpeeding;
        this.tvllTrips = tvllTrips;
    }

    /**
     * Uses the default DataBindingComponent, which is null when none has been registered.
     */
    @NonNull
    public static FragHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the tree is added to root; with it false, root, when given, only
     * supplies layout params. The cast holds because DataBindingUtil resolves R.layout.frag_home2
     * to a subclass of this type.
     */
    @NonNull
    public static FragHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragHome2Binding) DataBindingUtil.inflate(inflater, R.layout.frag_home2, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the two-argument overload below, using the default component.
     */
    @NonNull
    public static FragHome2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static FragHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragHome2Binding) DataBindingUtil.inflate(inflater, R.layout.frag_home2, null, false, bindingComponent);
    }

    /**
     * For a tree already inflated from frag_home2; uses the default component.
     */
    public static FragHome2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a frag_home2 tree, whose layout id the library maps to the
     * concrete subclass.
     */
    public static FragHome2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragHome2Binding)bind(bindingComponent, view, R.layout.frag_home2);
    }
}
