/*
 * Exposes typed handles for the activity_notification_settings layout: a toolbar with a back image
 * and a title, then fourteen TextView labels, each laid out next to its own SwitchCompat.
 * Instances come only from the static inflate and bind methods. These route through
 * DataBindingUtil or ViewDataBinding to a concrete subclass, which finds each view and passes it
 * to the protected constructor. Callers read switch state and attach listeners through these
 * fields. This class neither reads nor sets any checked state.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirefen.insure.R;

public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {

    /**
     * Title and back image live inside toolbar in the view tree.
     */
    @NonNull
    public final TextView homeTitle;

    @NonNull
    public final ImageView ivBack;

    /**
     * Switches are SwitchCompat from the support library, so checked state and listeners go
     * through its API. Their view ids mix styles, such as switch_fatigue beside switchCrash, while
     * the field names are uniform.
     */
    @NonNull
    public final SwitchCompat switchCrash;

    @NonNull
    public final SwitchCompat switchDevice;

    @NonNull
    public final SwitchCompat switchDiagonstic;

    @NonNull
    public final SwitchCompat switchEmergency;

    @NonNull
    public final SwitchCompat switchEngineOff;

    @NonNull
    public final SwitchCompat switchEngineOn;

    @NonNull
    public final SwitchCompat switchFatigue;

    @NonNull
    public final SwitchCompat switchHardBrake;

    @NonNull
    public final SwitchCompat switchIdling;

    @NonNull
    public final SwitchCompat switchPenalty;

    @NonNull
    public final SwitchCompat switchRapidAcc;

    @NonNull
    public final SwitchCompat switchStats;

    @NonNull
    public final SwitchCompat switchTripEnd;

    @NonNull
    public final SwitchCompat switchTripStart;

    /**
     * The toolbar container is held as a RelativeLayout; a different root type in the layout would
     * fail the subclass's cast.
     */
    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvCrash;

    @NonNull
    public final TextView tvDevice;

    @NonNull
    public final TextView tvDiagonstic;

    @NonNull
    public final TextView tvEmergency;

    @NonNull
    public final TextView tvEngineOff;

    @NonNull
    public final TextView tvEngineOn;

    @NonNull
    public final TextView tvHardBrake;

    @NonNull
    public final TextView tvIdling;

    @NonNull
    public final TextView tvPenalty;

    @NonNull
    public final TextView tvRapidAcc;

    @NonNull
    public final TextView tvStats;

    @NonNull
    public final TextView tvTripEnd;

    @NonNull
    public final TextView tvTripStart;

    /**
     * Spelled tvfatigue with a lower-case f, unlike the other labels; callers must use this exact
     * name.
     */
    @NonNull
    public final TextView tvfatigue;

    /**
     * Parameters follow alphabetical field order, with fourteen SwitchCompat arguments in a row.
     * Because they share one type, passing them in another order compiles yet wires each handle to
     * a different switch; the same holds for the TextView run.
     */
    protected ActivityNotificationSettingsBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, TextView homeTitle, ImageView ivBack, SwitchCompat switchCrash, SwitchCompat switchDevice,
        SwitchCompat switchDiagonstic, SwitchCompat switchEmergency, SwitchCompat switchEngineOff,
        SwitchCompat switchEngineOn, SwitchCompat switchFatigue, SwitchCompat switchHardBrake,
        SwitchCompat switchIdling, SwitchCompat switchPenalty, SwitchCompat switchRapidAcc, SwitchCompat switchStats,
        SwitchCompat switchTripEnd, SwitchCompat switchTripStart, RelativeLayout toolbar, TextView tvCrash,
        TextView tvDevice, TextView tvDiagonstic, TextView tvEmergency, TextView tvEngineOff, TextView tvEngineOn,
        TextView tvHardBrake, TextView tvIdling, TextView tvPenalty, TextView tvRapidAcc, TextView tvStats,
        TextView tvTripEnd, TextView tvTripStart, TextView tvfatigue) {
        // The base class receives the root and the count of observable fields before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.homeTitle = homeTitle;
        this.ivBack = ivBack;
        this.switchCrash = switchCrash;
        this.switchDevice = switchDevice;
        this.switchDiagonstic = switchDiagonstic;
        this.switchEmergency = switchEmergency;
        this.switchEngineOff = switchEngineOff;
        this.switchEngineOn = switchEngineOn;
        this.switchFatigue = switchFatigue;
        this.switchHardBrake = switchHardBrake;
        this.switchIdling = switchIdling;
        this.switchPenalty = switchPenalty;
        this.switchRapidAcc = switchRapidAcc;
        this.switchStats = switchStats;
        this.switchTripEnd = switchTripEnd;
        this.switchTripStart = switchTripStart;
        this.toolbar = toolbar;
        this.tvCrash = tvCrash;
        this.tvDevice = tvDevice;
        this.tvDiagonstic = tvDiagonstic;
        this.tvEmergency = tvEmergency;
        this.tvEngineOff = tvEngineOff;
        this.tvEngineOn = tvEngineOn;
        this.tvHardBrake = tvHardBrake;
        this.tvIdling = tvIdling;
        this.tvPenalty = tvPenalty;
        this.tvRapidAcc = tvRapidAcc;
        this.tvStats = tvStats;
        this.tvTripEnd = tvTripEnd;
        this.tvTripStart = tvTripStart;
        this.tvfatigue = tvfatigue;
    }

    /**
     * Falls back to the process-wide default component, null unless
     * DataBindingUtil.setDefaultComponent was called.
     */
    @NonNull
    public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root, the new view is added to root; otherwise
        // root only supplies layout params.
        return DataBindingUtil.<ActivityNotificationSettingsBinding>inflate(inflater, R.layout.activity_notification_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves layout_* attributes on the top view unresolved; use the root-taking
        // overload when sizes or margins depend on the container.
        return DataBindingUtil.<ActivityNotificationSettingsBinding>inflate(inflater, R.layout.activity_notification_settings, null, false, bindingComponent);
    }

    public static ActivityNotificationSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotificationSettingsBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets ViewDataBinding return the binding for
        // activity_notification_settings; the cast assumes that result has this type.
        return (ActivityNotificationSettingsBinding)bind(bindingComponent, view, R.layout.activity_notification_settings);
    }
}
