/*
 * Fills the ActivityDriverValidationBinding fields by mapping the layout's views once, at
 * construction, into an array indexed by the slot numbers in sViewsWithIds. No variables or
 * observable fields exist here, so the binding cycle only raises and clears a dirty flag.
 * invalidateAll marks work pending and requests a rebind, and executeBindings clears the flag
 * without updating any view. mDirtyFlags is touched only inside synchronized(this) blocks.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.prirefen.insure.R;

public class ActivityDriverValidationBindingImpl extends ActivityDriverValidationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
        // example, R.id.etDriverAddress maps to 10, so bindings[10] is the first view passed to
        // the parent constructor; R.id.tvLogin takes the last slot, 35.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.homeTitle, 3);
        sViewsWithIds.put(R.id.filter, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.etDriverName, 6);
        sViewsWithIds.put(R.id.tvAge, 7);
        sViewsWithIds.put(R.id.etDriverAge, 8);
        sViewsWithIds.put(R.id.tvAddress, 9);
        sViewsWithIds.put(R.id.etDriverAddress, 10);
        sViewsWithIds.put(R.id.tvPhone, 11);
        sViewsWithIds.put(R.id.etDriverPhone, 12);
        sViewsWithIds.put(R.id.tvSelectCar, 13);
        sViewsWithIds.put(R.id.spSelectDevice, 14);
        sViewsWithIds.put(R.id.tvSelectGender, 15);
        sViewsWithIds.put(R.id.radioGroup, 16);
        sViewsWithIds.put(R.id.rbMale, 17);
        sViewsWithIds.put(R.id.rbFemale, 18);
        sViewsWithIds.put(R.id.llDriverImage, 19);
        sViewsWithIds.put(R.id.ivImage, 20);
        sViewsWithIds.put(R.id.tvUploadImage, 21);
        sViewsWithIds.put(R.id.tvDriverImagePath, 22);
        sViewsWithIds.put(R.id.ivDeleteDriverImage, 23);
        sViewsWithIds.put(R.id.ivViewDriverImage, 24);
        sViewsWithIds.put(R.id.llDriverLicence, 25);
        sViewsWithIds.put(R.id.tvUploadLicence, 26);
        sViewsWithIds.put(R.id.tvDriverLicencePath, 27);
        sViewsWithIds.put(R.id.ivDeleteDriverLicence, 28);
        sViewsWithIds.put(R.id.ivViewLicenceImage, 29);
        sViewsWithIds.put(R.id.llDriverPanCard, 30);
        sViewsWithIds.put(R.id.tvUploadPan, 31);
        sViewsWithIds.put(R.id.tvDriverPanCardPath, 32);
        sViewsWithIds.put(R.id.ivDeleteDriverPanCard, 33);
        sViewsWithIds.put(R.id.ivViewPanCardImage, 34);
        sViewsWithIds.put(R.id.tvLogin, 35);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The count 36 is the array size: the root at index 0 plus the 35 slots above. Adding a view
     * with an id needs a new slot and a larger count, or its index would fall outside the array.
     */
    public ActivityDriverValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects, in its parameter order;
     * localFieldCount is 0 because nothing observable is tracked.
     */
    private ActivityDriverValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[10]
            , (EditText) bindings[8]
            , (EditText) bindings[6]
            , (EditText) bindings[12]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[23]
            , (ImageView) bindings[28]
            , (ImageView) bindings[33]
            , (ImageView) bindings[20]
            , (ImageView) bindings[24]
            , (ImageView) bindings[29]
            , (ImageView) bindings[34]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[30]
            , (RadioGroup) bindings[16]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[17]
            , (Spinner) bindings[14]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[22]
            , (TextView) bindings[27]
            , (TextView) bindings[32]
            , (TextView) bindings[35]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (TextView) bindings[26]
            , (TextView) bindings[31]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag now that mapping is done with it; setRootTag then records this
        // binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs.
        invalidateAll();
    }

    /**
     * Overwrites the flags with the single bit 0x1, the only bit this binding uses, and then asks
     * the base class to schedule a rebind.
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
