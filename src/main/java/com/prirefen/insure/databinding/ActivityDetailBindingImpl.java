/*
 * Fills the ActivityDetailBinding fields by mapping the layout's views once, at construction, into
 * an array indexed by the slot numbers in sViewsWithIds. No variables or observable fields exist
 * here, so the binding cycle only raises and clears a dirty flag. invalidateAll marks work pending
 * and asks for a rebind; executeBindings clears the flag without touching any view. mDirtyFlags is
 * only read or written inside synchronized(this) blocks.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirefen.insure.R;

public class ActivityDetailBindingImpl extends ActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
        // example, R.id.card_view maps to 6, so bindings[6] becomes cardView;
        // R.id.ivCurrentlocation maps to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.homeTitle, 3);
        sViewsWithIds.put(R.id.switchEngineCut, 4);
        sViewsWithIds.put(R.id.rl_search, 5);
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.ivCurrentLocation, 7);
        sViewsWithIds.put(R.id.tvCurrentSearch, 8);
        sViewsWithIds.put(R.id.rrTo, 9);
        sViewsWithIds.put(R.id.ivLocationWhere, 10);
        sViewsWithIds.put(R.id.tvSearchWhere, 11);
        sViewsWithIds.put(R.id.llCarInfo, 12);
        sViewsWithIds.put(R.id.tvSpeed, 13);
        sViewsWithIds.put(R.id.tvDistance, 14);
        sViewsWithIds.put(R.id.tvTime, 15);
        sViewsWithIds.put(R.id.tvAvgSpeed, 16);
        sViewsWithIds.put(R.id.tvMileage, 17);
        sViewsWithIds.put(R.id.ivCurrentlocation, 18);
        sViewsWithIds.put(R.id.rlAddress, 19);
        sViewsWithIds.put(R.id.ivVehicleStatus, 20);
        sViewsWithIds.put(R.id.tvVehicleStatus, 21);
        sViewsWithIds.put(R.id.ivLocation, 22);
        sViewsWithIds.put(R.id.tvAddress, 23);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * The count 24 is the array size: the root at index 0 plus the 23 slots above. A new view with
     * an id needs both a new slot and a larger count.
     */
    public ActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects, in its parameter order;
     * localFieldCount is 0 because nothing observable is tracked.
     */
    private ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[18]
            , (ImageView) bindings[22]
            , (ImageView) bindings[10]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[19]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[9]
            , (SwitchCompat) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[23]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag now that mapping is done with it; setRootTag then records this
        // binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs.
        invalidateAll();
    }

    /**
     * Overwrites the flags with the single bit 0x1 rather than OR-ing into them, since that is the
     * only bit this binding uses.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs. The field starts with all bits
     * set, the constructor sets it to 0x1, and only executeBindings zeroes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock, so an invalidateAll racing with this pass
        // either lands before the copy or stays pending for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
