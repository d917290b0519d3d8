/*
 * Concrete binding for activity_change_pass. Its constructor maps the LinearLayout root and eleven
 * id-tagged views into a 12-slot array, casts them into the base class fields and keeps the root
 * separately. Because no expressions are bound, invalidateAll and executeBindings only set and
 * clear a dirty flag.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prirefen.insure.R;

public class ActivityChangePassBindingImpl extends ActivityChangePassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 11 match the casts in the private constructor; for example, slot 8 becomes
     * etNewPass and slot 11 becomes tvSubmit. Slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.homeTitle, 3);
        sViewsWithIds.put(R.id.filter, 4);
        sViewsWithIds.put(R.id.tvOldPass, 5);
        sViewsWithIds.put(R.id.etOldPass, 6);
        sViewsWithIds.put(R.id.tvNewPass, 7);
        sViewsWithIds.put(R.id.etNewPass, 8);
        sViewsWithIds.put(R.id.tvRedPass, 9);
        sViewsWithIds.put(R.id.etRePass, 10);
        sViewsWithIds.put(R.id.tvSubmit, 11);
    }
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout. It fills slot 0 and has no id entry.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangePassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 equals the root plus the eleven ids listed, so adding a view means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChangePassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Takes the root from slot 0 and clears its layout tag. setRootTag then marks the root as
        // belonging to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the fields are assigned. It marks the binding dirty and asks for a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes go under the same lock that hasPendingBindings and executeBindings use,
                // so every flag change and check happens one at a time.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags for 0 under the lock. With nothing bound, that is all the pass does.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class watches 0 observable fields, so there is no change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables are defined. Every id is reported as set, and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

}
