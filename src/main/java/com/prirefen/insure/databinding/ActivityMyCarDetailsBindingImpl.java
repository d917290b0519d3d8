/*
 * Concrete binding for activity_my_car_details. On construction, mapBindings walks the view tree
 * once and collects the root LinearLayout plus twenty id-bearing views into a 21-slot array, which
 * is handed to the parent constructor. The layout declares no variables or observed fields. The
 * dirty-flag cycle still runs: invalidateAll marks work pending, requestRebind schedules
 * executeBindings, and executeBindings clears the flags without writing to any view. Every read or
 * write of mDirtyFlags takes the instance lock.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirefen.insure.R;

public class ActivityMyCarDetailsBindingImpl extends ActivityMyCarDetailsBinding {

    /**
     * Null: mapBindings gets no included-layout table for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.homeTitle, 3);
        sViewsWithIds.put(R.id.ivEdit, 4);
        sViewsWithIds.put(R.id.tvDeviceId, 5);
        sViewsWithIds.put(R.id.etDeviceId, 6);
        sViewsWithIds.put(R.id.tvVehicleMake, 7);
        sViewsWithIds.put(R.id.etVehicleMake, 8);
        sViewsWithIds.put(R.id.tvVechileModel, 9);
        sViewsWithIds.put(R.id.etVechileModel, 10);
        sViewsWithIds.put(R.id.tvGearType, 11);
        sViewsWithIds.put(R.id.etGearType, 12);
        sViewsWithIds.put(R.id.tvYear, 13);
        sViewsWithIds.put(R.id.etYear, 14);
        sViewsWithIds.put(R.id.tvFuelType, 15);
        sViewsWithIds.put(R.id.etFuelType, 16);
        sViewsWithIds.put(R.id.tvVehicleNo, 17);
        sViewsWithIds.put(R.id.etVehicleNo, 18);
        sViewsWithIds.put(R.id.tvDriverDetails, 19);
        sViewsWithIds.put(R.id.rvView, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyCarDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, slot 0 plus the twenty ids above; it must stay one more than the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMyCarDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing observable is registered. Slots are picked to match
        // the parent's alphabetical parameters, for example etFuelType from slot 16 and tvYear
        // from slot 13. A view of another type at a slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (EditText) bindings[16]
            , (EditText) bindings[12]
            , (EditText) bindings[10]
            , (EditText) bindings[8]
            , (EditText) bindings[18]
            , (EditText) bindings[14]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[20]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root, so
        // DataBindingUtil can later find it from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending so executeBindings runs on a coming frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because no variables exist; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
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
        // Returns true for any id without storing the value; this class has no variable fields to
        // assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so false is returned and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them in one locked step, so an invalidate that arrives
            // afterwards leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
