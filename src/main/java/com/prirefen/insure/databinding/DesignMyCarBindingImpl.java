/*
 * Concrete DesignMyCarBinding. mapBindings gathers the root and fifteen id-tagged views into a
 * sixteen-slot array. The private constructor casts each slot into the matching superclass field,
 * then tags the root and invalidates. Rebinding runs invalidateAll, requestRebind and then
 * executeBindings, which clears the dirty flag and writes no view. mDirtyFlags is the only mutable
 * state and is guarded by the instance lock in every method.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirefen.insure.R;

public class DesignMyCarBindingImpl extends DesignMyCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this map, not the field names. R.id.card_view feeds the cardView
        // field from slot 1, and the highest slot, 15 for ivDelete, sets the array size of 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.tvVechileName, 3);
        sViewsWithIds.put(R.id.tvVechileNo, 4);
        sViewsWithIds.put(R.id.tvVechileMake, 5);
        sViewsWithIds.put(R.id.ivMoving, 6);
        sViewsWithIds.put(R.id.ivParked, 7);
        sViewsWithIds.put(R.id.tvParked, 8);
        sViewsWithIds.put(R.id.llAddress, 9);
        sViewsWithIds.put(R.id.tvLocation, 10);
        sViewsWithIds.put(R.id.tvDate, 11);
        sViewsWithIds.put(R.id.tvMonth, 12);
        sViewsWithIds.put(R.id.tvYear, 13);
        sViewsWithIds.put(R.id.tvEngineStatus, 14);
        sViewsWithIds.put(R.id.ivDelete, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DesignMyCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DesignMyCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical parameter order of DesignMyCarBinding, so ivDelete
        // from slot 15 comes second and llTop from slot 2 sixth. A view of the wrong widget type
        // under one of these ids fails its cast here.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[15]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared before setRootTag records this
        // binding on that same view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so the scheduling call never holds this
        // binding's monitor.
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
        switch (localFieldId) {
        }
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
