/*
 * Concrete binding for frag_mytrip3. mapBindings walks the view tree once into a 4-slot array, and
 * the private constructor casts the slots into the three fields plus the root LinearLayout.
 * sViewsWithIds gives each id its slot. The layout has no variables or observed fields, so
 * setVariable, onFieldChange and executeBindings change no view. The dirty flag only tracks
 * whether a rebind is pending, guarded by the instance lock.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirefen.insure.R;

public class FragMytrip3BindingImpl extends FragMytrip3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts below. ivFilter is 1 and tvNoTrip is 2, but rvView is
        // 3, so the list is passed from bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFilter, 1);
        sViewsWithIds.put(R.id.tvNoTrip, 2);
        sViewsWithIds.put(R.id.rvView, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragMytrip3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus three ids, enough for index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragMytrip3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        // The cast throws if the layout's root is not a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind as its last step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers ran before the constructor body, so this replaces the initial
                // all-ones value with 0x1L.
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
        // Accepts any id and returns true without storing a value.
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
        // Reading and clearing under one lock means a later invalidateAll sets the flag again for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
