/*
 * Concrete binding for frag_mycar2. The public constructor has mapBindings walk the inflated view
 * tree into a 17-slot array, and the private constructor casts each slot into its field. Slot 0 is
 * the root LinearLayout; slots 1 to 16 come from sViewsWithIds, which maps each view id to its
 * slot. The layout has no variables and no observed fields, so no binding step changes a view.
 * mDirtyFlags only records, under a lock on the instance, whether a rebind is pending.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirefen.insure.R;

public class FragMycar2BindingImpl extends FragMycar2Binding  {

    /**
     * The layout includes no other layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to an index in the bindings array, and that index must match the cast in
        // the private constructor. For example, R.id.rvView is put at 16, and bindings[16] is cast
        // to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlAll, 1);
        sViewsWithIds.put(R.id.tvVechile, 2);
        sViewsWithIds.put(R.id.tvVehicles, 3);
        sViewsWithIds.put(R.id.rlMoving, 4);
        sViewsWithIds.put(R.id.tvMovingVehicle, 5);
        sViewsWithIds.put(R.id.tvMoving, 6);
        sViewsWithIds.put(R.id.rlIdel, 7);
        sViewsWithIds.put(R.id.tvIdling, 8);
        sViewsWithIds.put(R.id.tvReport, 9);
        sViewsWithIds.put(R.id.rlParekd, 10);
        sViewsWithIds.put(R.id.tvMovingParked, 11);
        sViewsWithIds.put(R.id.tvParked, 12);
        sViewsWithIds.put(R.id.cardAddCar, 13);
        sViewsWithIds.put(R.id.tvAddCar, 14);
        sViewsWithIds.put(R.id.tvNoDevice, 15);
        sViewsWithIds.put(R.id.rvView, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragMycar2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one slot for the root plus the 16 ids above; the array must reach index 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragMycar2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing here is observed, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (CardView) bindings[13]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[10]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // bindings[0] is the root; the cast throws if the layout's root is not a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view after the root's own tag is cleared.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run before this constructor body, so the all-ones initial
                // value is replaced by the single bit 0x1L here.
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
        // No variable id is looked at and nothing is stored; every call returns true.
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
        // The flag is read and cleared under one lock. An invalidateAll that arrives after this
        // block sets it again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
