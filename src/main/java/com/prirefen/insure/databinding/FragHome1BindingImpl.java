/*
 * Concrete binding for frag_home1. It finds each widget of an inflated tree by id, stores the
 * references through the parent constructor, and registers itself on the root view. A static table
 * gives every widget id a slot in the array that mapBindings fills, and the private constructor
 * then casts slot by slot into the parent's fields. The layout binds no expressions or variables,
 * so the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and
 * clears a flag and never touches a view.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirefen.insure.R;

public class FragHome1BindingImpl extends FragHome1Binding {

    /**
     * Null because mapBindings has no included sub-layouts to create bindings for.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id value to its index in the bindings array. Slot 0 is not listed because
     * mapBindings puts the root view there, and here the root is the NestedScrollView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Indices 1 to 41 must stay unique and below the array length 42 passed to mapBindings;
        // otherwise a widget lands in the wrong slot or out of range.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSpeedDis, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.tvGpsSpeed, 3);
        sViewsWithIds.put(R.id.tvStart, 4);
        sViewsWithIds.put(R.id.tvStop, 5);
        sViewsWithIds.put(R.id.tvNoDeviceAdded, 6);
        sViewsWithIds.put(R.id.rv_view, 7);
        sViewsWithIds.put(R.id.layoutTop, 8);
        sViewsWithIds.put(R.id.card_view, 9);
        sViewsWithIds.put(R.id.tvDriveScore, 10);
        sViewsWithIds.put(R.id.tvllSaftey, 11);
        sViewsWithIds.put(R.id.tvSafteyPercent, 12);
        sViewsWithIds.put(R.id.progressSaftey, 13);
        sViewsWithIds.put(R.id.tvllTripEfficiency, 14);
        sViewsWithIds.put(R.id.tvTripPercent, 15);
        sViewsWithIds.put(R.id.progressTrip, 16);
        sViewsWithIds.put(R.id.tvllFuelEfficiency, 17);
        sViewsWithIds.put(R.id.tvFuelPercent, 18);
        sViewsWithIds.put(R.id.progressFuel, 19);
        sViewsWithIds.put(R.id.layoutBottom, 20);
        sViewsWithIds.put(R.id.tvToday, 21);
        sViewsWithIds.put(R.id.tvllFCost, 22);
        sViewsWithIds.put(R.id.tvFuelCost, 23);
        sViewsWithIds.put(R.id.tvllTrips, 24);
        sViewsWithIds.put(R.id.tvNumberOfTrip, 25);
        sViewsWithIds.put(R.id.tvllDistance, 26);
        sViewsWithIds.put(R.id.tvDistance, 27);
        sViewsWithIds.put(R.id.tvllDurration, 28);
        sViewsWithIds.put(R.id.time, 29);
        sViewsWithIds.put(R.id.tvDuration, 30);
        sViewsWithIds.put(R.id.tvllHardBrake, 31);
        sViewsWithIds.put(R.id.tvHardBrake, 32);
        sViewsWithIds.put(R.id.tvllIdling, 33);
        sViewsWithIds.put(R.id.tvIdling, 34);
        sViewsWithIds.put(R.id.tvllOverSpeeding, 35);
        sViewsWithIds.put(R.id.tvOverSpeeding, 36);
        sViewsWithIds.put(R.id.tvllRapidAcc, 37);
        sViewsWithIds.put(R.id.tvRapidAcc, 38);
        sViewsWithIds.put(R.id.tvHardBraking, 39);
        sViewsWithIds.put(R.id.tvHardAcceleration, 40);
        sViewsWithIds.put(R.id.tvFatigueDriving, 41);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to the single bit 0x1; 0 means nothing is left to run.
     */
    private long mDirtyFlags = -1L;

    public FragHome1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the bindings array length: slot 0 for the root plus slots 1 to 41 from
        // sViewsWithIds. Example: the view with id R.id.tvDriveScore is stored at bindings[10] and
        // then passed on as tvDriveScore.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private FragHome1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Passes zero observable local fields. Each argument is cast from the slot that
        // sViewsWithIds gave its id, and the arguments must follow the parent's parameter order;
        // for example bindings[9] is the CardView and bindings[29] the Chronometer.
        super(bindingComponent, root, 0
                , (CardView) bindings[9]
                , (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[1]
                , (NestedScrollView) bindings[0]
                , (ProgressBar) bindings[2]
                , (ProgressBar) bindings[19]
                , (ProgressBar) bindings[13]
                , (ProgressBar) bindings[16]
                , (RecyclerView) bindings[7]
                , (Chronometer) bindings[29]
                , (TextView) bindings[27]
                , (TextView) bindings[10]
                , (TextView) bindings[30]
                , (TextView) bindings[41]
                , (TextView) bindings[23]
                , (TextView) bindings[18]
                , (TextView) bindings[3]
                , (TextView) bindings[40]
                , (TextView) bindings[32]
                , (TextView) bindings[39]
                , (TextView) bindings[34]
                , (TextView) bindings[6]
                , (TextView) bindings[25]
                , (TextView) bindings[36]
                , (TextView) bindings[38]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[21]
                , (TextView) bindings[15]
                , (TextView) bindings[26]
                , (TextView) bindings[28]
                , (TextView) bindings[22]
                , (TextView) bindings[17]
                , (TextView) bindings[31]
                , (TextView) bindings[33]
                , (TextView) bindings[35]
                , (TextView) bindings[37]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[24]);
        // Clears the layout tag that let mapBindings recognise the root, so the tag does not stay
        // on the view.
        this.nestedScrollView.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags against invalidateAll and executeBindings running at
        // the same time.
        synchronized (this) {
            mDirtyFlags = 0x1l;
        }
        // Called outside the lock, so scheduling the rebind does not hold it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, or from any invalidateAll, until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: any id and value are accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset together under the lock, so an invalidateAll that arrives
            // during a pass sets them again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
