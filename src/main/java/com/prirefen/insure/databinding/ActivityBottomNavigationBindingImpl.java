/*
 * Concrete binding for activity_bottom_navigation. At construction it walks the inflated tree once
 * and puts the root and the seventeen id-tagged views into an array of 18 slots, which it then
 * casts and hands to the base constructor. No variables or expressions are bound, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears a flag and never
 * touches a view.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prirefen.insure.R;

public class ActivityBottomNavigationBindingImpl extends ActivityBottomNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
     * the root, so numbering starts at 1. The constructor casts each slot to the type of its
     * field; for example, slot 15 becomes the BottomNavigationView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarImg, 2);
        sViewsWithIds.put(R.id.homeTitle, 3);
        sViewsWithIds.put(R.id.tvDeviceName, 4);
        sViewsWithIds.put(R.id.ivRefreshTrip, 5);
        sViewsWithIds.put(R.id.ll_language, 6);
        sViewsWithIds.put(R.id.tvLanguage, 7);
        sViewsWithIds.put(R.id.bmb2, 8);
        sViewsWithIds.put(R.id.frame, 9);
        sViewsWithIds.put(R.id.allArcLay, 10);
        sViewsWithIds.put(R.id.bg, 11);
        sViewsWithIds.put(R.id.patchImage, 12);
        sViewsWithIds.put(R.id.tv_one, 13);
        sViewsWithIds.put(R.id.tv_two, 14);
        sViewsWithIds.put(R.id.bottomNavigation, 15);
        sViewsWithIds.put(R.id.fab, 16);
        sViewsWithIds.put(R.id.drawerNavigation, 17);
    }
    /**
     * Starting at -1 means everything is dirty before the first pass. Any nonzero value makes
     * hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public ActivityBottomNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root plus the seventeen ids in sViewsWithIds. Adding a view
        // means raising this count and adding a slot number together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBottomNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.nightonke.boommenu.BoomMenuButton) bindings[8]
            , (android.support.design.widget.BottomNavigationView) bindings[15]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.support.design.widget.NavigationView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the DrawerLayout root. Its layout tag is cleared after mapping, and setRootTag
        // then tags the root with this binding so it can later be found from the view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned. It marks the binding dirty and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this binding's lock, the same lock
        // executeBindings uses.
        synchronized(this) {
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
        // Copies and clears the flags under the lock. Because no expressions follow, the only
        // effect of the pass is that hasPendingBindings returns false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 observable fields, so there is never a change to act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables. Any id is reported as set, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

}
