/*
 * Concrete binding for activity_notification_settings. The constructor runs mapBindings over the
 * inflated tree to fill a 32-slot array: the root LinearLayout at slot 0, then the toolbar, back
 * image and title, then the label/switch pairs in alternating slots. It then passes those views,
 * cast, to the parent. No variables or observed fields exist. The invalidateAll, requestRebind and
 * executeBindings cycle only sets and clears mDirtyFlags under the instance lock, leaving the
 * switches untouched.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirefen.insure.R;

public class ActivityNotificationSettingsBindingImpl extends ActivityNotificationSettingsBinding {

    /**
     * Null: no included-layout table is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.homeTitle, 3);
        sViewsWithIds.put(R.id.tvStats, 4);
        sViewsWithIds.put(R.id.switchStats, 5);
        sViewsWithIds.put(R.id.tvPenalty, 6);
        sViewsWithIds.put(R.id.switchPenalty, 7);
        sViewsWithIds.put(R.id.tvfatigue, 8);
        sViewsWithIds.put(R.id.switch_fatigue, 9);
        sViewsWithIds.put(R.id.tvEmergency, 10);
        sViewsWithIds.put(R.id.switchEmergency, 11);
        sViewsWithIds.put(R.id.tvCrash, 12);
        sViewsWithIds.put(R.id.switchCrash, 13);
        sViewsWithIds.put(R.id.tvDiagonstic, 14);
        sViewsWithIds.put(R.id.switchDiagonstic, 15);
        sViewsWithIds.put(R.id.tvDevice, 16);
        sViewsWithIds.put(R.id.switchDevice, 17);
        sViewsWithIds.put(R.id.tvTripStart, 18);
        sViewsWithIds.put(R.id.switch_tripStart, 19);
        sViewsWithIds.put(R.id.tvTripEnd, 20);
        sViewsWithIds.put(R.id.switch_tripEnd, 21);
        sViewsWithIds.put(R.id.tvRapidAcc, 22);
        sViewsWithIds.put(R.id.switchRapidAcc, 23);
        sViewsWithIds.put(R.id.tvHardBrake, 24);
        sViewsWithIds.put(R.id.switchHardBrake, 25);
        sViewsWithIds.put(R.id.tvEngineOn, 26);
        sViewsWithIds.put(R.id.switchEngineOn, 27);
        sViewsWithIds.put(R.id.tvEngineOff, 28);
        sViewsWithIds.put(R.id.switchEngineOff, 29);
        sViewsWithIds.put(R.id.tvIdling, 30);
        sViewsWithIds.put(R.id.switchIdling, 31);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNotificationSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 equals slot 0 plus the thirty-one ids above; it must stay one more than the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen to follow the parent's alphabetical parameters: switchCrash comes from
        // slot 13, switchDevice from 17 and tvfatigue from 8. A view of another type at a slot
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (SwitchCompat) bindings[13]
            , (SwitchCompat) bindings[17]
            , (SwitchCompat) bindings[15]
            , (SwitchCompat) bindings[11]
            , (SwitchCompat) bindings[29]
            , (SwitchCompat) bindings[27]
            , (SwitchCompat) bindings[9]
            , (SwitchCompat) bindings[25]
            , (SwitchCompat) bindings[31]
            , (SwitchCompat) bindings[7]
            , (SwitchCompat) bindings[23]
            , (SwitchCompat) bindings[5]
            , (SwitchCompat) bindings[21]
            , (SwitchCompat) bindings[19]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[28]
            , (TextView) bindings[26]
            , (TextView) bindings[24]
            , (TextView) bindings[30]
            , (TextView) bindings[6]
            , (TextView) bindings[22]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to it, so
        // DataBindingUtil can later find the binding from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked; any nonzero value means
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, yet nothing is stored, since this class holds no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so an invalidate that arrives
            // afterwards survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
