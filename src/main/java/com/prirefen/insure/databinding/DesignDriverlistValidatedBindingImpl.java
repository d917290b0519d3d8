/*
 * Concrete DesignDriverlistValidatedBinding. mapBindings fills a ten-slot array with the root and
 * nine id-tagged views. The private constructor casts those slots into the superclass fields, tags
 * the root and calls invalidateAll. Rebinding then runs invalidateAll, requestRebind and
 * executeBindings, which clears the dirty flag and writes no view. mDirtyFlags is the only mutable
 * state, and every method reads or writes it inside the instance lock.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirefen.insure.R;

public class DesignDriverlistValidatedBindingImpl extends DesignDriverlistValidatedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so the nine ids take slots 1 to 9. That is why mapBindings
        // is asked for an array of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvImage, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvPhone, 3);
        sViewsWithIds.put(R.id.tvAddress, 4);
        sViewsWithIds.put(R.id.tvAge, 5);
        sViewsWithIds.put(R.id.tvGender, 6);
        sViewsWithIds.put(R.id.tvValidated, 7);
        sViewsWithIds.put(R.id.tvLicence, 8);
        sViewsWithIds.put(R.id.tvPanCard, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DesignDriverlistValidatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DesignDriverlistValidatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass parameter order, not slot order: slot 4 (tvAddress) is passed
        // second and slot 2 (tvName) sixth. A view of another widget type under one of these ids
        // fails its cast here. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        // Slot 0 is the root view itself. Its tag is cleared before setRootTag records this
        // binding on it, and invalidateAll runs only after every field is set.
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
            // Copying and zeroing the flags in one locked step makes hasPendingBindings report
            // false from here until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
