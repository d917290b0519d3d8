/*
 * Concrete binding for design_addpreference that maps the root LinearLayout and two text views
 * into a 3-slot array, then passes the text views to the parent. The constructor calls
 * invalidateAll, which sets the dirty flag and requests a rebind. executeBindings clears that flag
 * and sets no view values, so the person name and phone texts are written only by code using the
 * public fields.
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

public class DesignAddpreferenceBindingImpl extends DesignAddpreferenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvPersonName takes slot 1 and tvPhoneNumber slot 2, because slot 0 holds the root.
        sViewsWithIds.put(R.id.tvPersonName, 1);
        sViewsWithIds.put(R.id.tvPhoneNumber, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * 3 slots: the root plus two id'd views. mDirtyFlags, declared at the end of the class, is
     * still initialised before this constructor's body runs, so invalidateAll's 0x1 replaces its
     * all-bits-set start.
     */
    public DesignAddpreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DesignAddpreferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root layout's tag after mapping; setRootTag then stores the binding on root
        // so it can be looked up from the view.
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
            // Returns true while any dirty bit is set, meaning between invalidateAll and the next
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
        // The switch has no cases because no local fields are observed, so every change reports
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together under the lock; nothing is applied afterwards
            // because no view value here depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
