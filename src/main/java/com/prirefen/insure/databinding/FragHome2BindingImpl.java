/*
 * Concrete binding for frag_home2. It looks up each widget of an inflated tree by id, hands the
 * references to the parent constructor in a fixed order, and registers itself on the root view. A
 * static id-to-slot table drives the lookup, and the private constructor casts each filled slot to
 * its widget type. No expressions are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a dirty flag.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirefen.insure.R;

public class FragHome2BindingImpl extends FragHome2Binding {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id value to its index in the bindings array; slot 0 is kept for the root
     * NestedScrollView that mapBindings finds by its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Indices 1 to 30 must stay unique and below the array length 31 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSpeedDis, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.tvGpsSpeed, 3);
        sViewsWithIds.put(R.id.tvStart, 4);
        sViewsWithIds.put(R.id.tvStop, 5);
        sViewsWithIds.put(R.id.cvTop, 6);
        sViewsWithIds.put(R.id.tvllTrips, 7);
        sViewsWithIds.put(R.id.tvMaxSpeed, 8);
        sViewsWithIds.put(R.id.tvllDistance, 9);
        sViewsWithIds.put(R.id.tvDistance, 10);
        sViewsWithIds.put(R.id.tvllDurration, 11);
        sViewsWithIds.put(R.id.timer, 12);
        sViewsWithIds.put(R.id.tvDuration, 13);
        sViewsWithIds.put(R.id.tvBumping, 14);
        sViewsWithIds.put(R.id.tvHardBraking, 15);
        sViewsWithIds.put(R.id.tvHardAcceleration, 16);
        sViewsWithIds.put(R.id.tvllOverSpeeding, 17);
        sViewsWithIds.put(R.id.tvOverSpeeding, 18);
        sViewsWithIds.put(R.id.card_view, 19);
        sViewsWithIds.put(R.id.tvYourScore, 20);
        sViewsWithIds.put(R.id.tv_big_driving_behavior, 21);
        sViewsWithIds.put(R.id.tvGood, 22);
        sViewsWithIds.put(R.id.tvTop, 23);
        sViewsWithIds.put(R.id.llCenter, 24);
        sViewsWithIds.put(R.id.tvScore0, 25);
        sViewsWithIds.put(R.id.tvScore1, 26);
        sViewsWithIds.put(R.id.tvScore2, 27);
        sViewsWithIds.put(R.id.tvScore3, 28);
        sViewsWithIds.put(R.id.tvScore4, 29);
        sViewsWithIds.put(R.id.tvScore5, 30);
    }

    /**
     * All bits set at first, so the binding reads as pending until the constructor's invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragHome2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length: the root in slot 0 plus slots 1 to 30. Example:
        // R.id.tv_big_driving_behavior maps to 21, so bindings[21] becomes tvBigDrivingBehavior.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragHome2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Passes zero observable local fields. The casts follow the parent's parameter order; for
        // example bindings[4] and bindings[5] are the ImageViews passed as tvStart and tvStop.
        super(bindingComponent, root, 0
                , (CardView) bindings[19]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[24]
                , (RelativeLayout) bindings[1]
                , (NestedScrollView) bindings[0]
                , (ProgressBar) bindings[2]
                , (Chronometer) bindings[12]
                , (TextView) bindings[21]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[22]
                , (TextView) bindings[3]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[8]
                , (TextView) bindings[18]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[23]
                , (TextView) bindings[20]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[17]
                , (TextView) bindings[7]);
        // Removes the layout tag that mapBindings used to find the root.
        this.nestedScrollView.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags against concurrent invalidate and execute calls.
        synchronized (this) {
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings has reset the flags to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps an invalidateAll that arrives during a
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
