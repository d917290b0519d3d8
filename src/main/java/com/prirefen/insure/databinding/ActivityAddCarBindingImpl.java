/*
 * Builds the add-car binding from an inflated layout. The static table maps each view id to a slot
 * index. The public constructor has mapBindings fill a 26-slot array from the root. The private
 * constructor casts those slots into the parent's fields and keeps slot 0, the root LinearLayout.
 * The layout binds no variables or observables, so the dirty-flag methods only track whether a
 * rebind is pending, and executeBindings clears the flag without touching any view.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prirefen.insure.R;

public class ActivityAddCarBindingImpl extends ActivityAddCarBinding  {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 has no entry here because it holds the root view; ids map to slots 1 to 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.homeTitle, 2);
        sViewsWithIds.put(R.id.tvVehicleNumber, 3);
        sViewsWithIds.put(R.id.etVehicleName, 4);
        sViewsWithIds.put(R.id.tvDriverName, 5);
        sViewsWithIds.put(R.id.etDriverName, 6);
        sViewsWithIds.put(R.id.tvUniqueID, 7);
        sViewsWithIds.put(R.id.etUniqueId, 8);
        sViewsWithIds.put(R.id.tvDevicePhone, 9);
        sViewsWithIds.put(R.id.etPhone, 10);
        sViewsWithIds.put(R.id.tvVehicleType, 11);
        sViewsWithIds.put(R.id.etVehicleType, 12);
        sViewsWithIds.put(R.id.tvVehicleMake, 13);
        sViewsWithIds.put(R.id.etVehicleMake, 14);
        sViewsWithIds.put(R.id.tvFuelType, 15);
        sViewsWithIds.put(R.id.etFuelType, 16);
        sViewsWithIds.put(R.id.tvEngineCC, 17);
        sViewsWithIds.put(R.id.etEngineCC, 18);
        sViewsWithIds.put(R.id.tvCurrentOdometer, 19);
        sViewsWithIds.put(R.id.etCurrentOdometer, 20);
        sViewsWithIds.put(R.id.tvFuelTank, 21);
        sViewsWithIds.put(R.id.etFuelTank, 22);
        sViewsWithIds.put(R.id.tvCarModel, 23);
        sViewsWithIds.put(R.id.etCarModel, 24);
        sViewsWithIds.put(R.id.tvAddCar, 25);
    }
    /**
     * -1 sets every bit, so the binding starts dirty. The constructor then narrows this to the
     * single bit 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count: 25 mapped views plus the root in slot 0. Adding a view to the
        // table means raising this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAddCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, for example etCarModel
        // takes slot 24 and etVehicleName slot 4. A mismatch here casts the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind. With no variables, the rebind changes
        // nothing on screen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags in this class locks on this.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is pending. After the constructor this stays true until
            // executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under one lock, so a flag set meanwhile waits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

}
