/*
 * Concrete binding for one design_dashboard row. The public constructor calls mapBindings with an
 * 18-slot array: the root LinearLayout plus 17 id'd views. The private constructor hands those
 * views to the parent in its alphabetical parameter order. Construction ends with invalidateAll,
 * which queues a rebind. executeBindings only clears the dirty flag, so all row content is written
 * by code using the public fields.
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

public class DesignDashboardBindingImpl extends DesignDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not field order: rLTop is slot 1, the switch 14, and ivDelete
        // 17, the highest.
        sViewsWithIds.put(R.id.rLTop, 1);
        sViewsWithIds.put(R.id.tvVechileName, 2);
        sViewsWithIds.put(R.id.tvVechileNo, 3);
        sViewsWithIds.put(R.id.ivMoving, 4);
        sViewsWithIds.put(R.id.ivParked, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
        sViewsWithIds.put(R.id.tvVechileMake, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.tvMonth, 9);
        sViewsWithIds.put(R.id.tvYear, 10);
        sViewsWithIds.put(R.id.tvLocation, 11);
        sViewsWithIds.put(R.id.tvMyTrip, 12);
        sViewsWithIds.put(R.id.tvEngineCutOff, 13);
        sViewsWithIds.put(R.id.switchEngineCut, 14);
        sViewsWithIds.put(R.id.ivShare, 15);
        sViewsWithIds.put(R.id.ivCall, 16);
        sViewsWithIds.put(R.id.ivDelete, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * 18 = 1 root slot + 17 view slots, matching the highest index, 17. mDirtyFlags, declared at
     * the end of the class, is initialised before this constructor's body, so invalidateAll's 0x1
     * replaces its all-bits-set start.
     */
    public DesignDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DesignDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reading the indices in parameter order: ivCall is bindings[16] and ivDelete
        // bindings[17], while the last parameter, tvYear, is bindings[10].
        super(bindingComponent, root, 0
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[1]
            , (SwitchCompat) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root layout's tag after mapping; setRootTag then stores the binding on root
        // so bind() can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Pending while any dirty bit is set, that is, from invalidateAll until
            // executeBindings.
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
        // The switch has no cases because nothing is observed, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are captured and zeroed under one lock, but no value depends on them, so
            // the pass ends here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
