/*
 * Fills in the design_my_trip binding. A static table maps each view id to a slot, the public
 * constructor has the base class walk the root view once into a 24-slot array, and the private
 * constructor casts each slot into its field. The layout declares no variables and no observed
 * fields, so no view is updated from data. The only state is mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the object's lock.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirefen.insure.R;

public class DesignMyTripBindingImpl extends DesignMyTripBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.rrToFrom, 2);
        sViewsWithIds.put(R.id.tvllFrom, 3);
        sViewsWithIds.put(R.id.tvFromTime, 4);
        sViewsWithIds.put(R.id.tvFromDate, 5);
        sViewsWithIds.put(R.id.tvllTo, 6);
        sViewsWithIds.put(R.id.tvToTime, 7);
        sViewsWithIds.put(R.id.tvToDate, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.tvFromAddress, 10);
        sViewsWithIds.put(R.id.tvToAddress, 11);
        sViewsWithIds.put(R.id.llRight, 12);
        sViewsWithIds.put(R.id.etContact, 13);
        sViewsWithIds.put(R.id.tvScore, 14);
        sViewsWithIds.put(R.id.tvllDistance, 15);
        sViewsWithIds.put(R.id.tvDistance, 16);
        sViewsWithIds.put(R.id.tvBumping, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.tvllDuration, 19);
        sViewsWithIds.put(R.id.tvHardbraking, 20);
        sViewsWithIds.put(R.id.tvllFuelCost, 21);
        sViewsWithIds.put(R.id.tvHardAcc, 22);
        sViewsWithIds.put(R.id.tvOverSpeeding, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DesignMyTripBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 is the 23 views with ids plus the root, so the array covers slots 0 through
        // 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DesignMyTripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by number, not by its position in the argument list, so the
        // slots must agree with the table above; a view of another class than its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[1]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[21]
            , (TextView) bindings[6]
            , (View) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears whatever tag the root LinearLayout carries, then setRootTag records this binding
        // on the root view so a later lookup from that view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
