/*
 * Wraps a layout of 24 RelativeLayout containers, each paired with a TextView, and hands all 49
 * views (root included) to the parent binding as typed references. The public constructor has
 * mapBindings collect the views into an array indexed by the slot table. The private constructor
 * casts each slot and passes it to the parent, then attaches this binding to the root. No data
 * expressions are bound, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear one dirty flag under this object's lock.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class HomePlanSpecificationFragmentBindingImpl extends HomePlanSpecificationFragmentBinding  {

    /**
     * Maps each view resource ID to its slot in the bindings array. Odd slots 1 to 47 hold the
     * RelativeLayouts and the even slot after each holds its TextView, for example rlKitchen at 11
     * and tvKitchen at 12. Slot 0 is left for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTotalBathroom, 1);
        sViewsWithIds.put(R.id.tvTotalBathroom, 2);
        sViewsWithIds.put(R.id.rlAttachedBathroom, 3);
        sViewsWithIds.put(R.id.tvAttachedBathroom, 4);
        sViewsWithIds.put(R.id.rlCommonBathroom, 5);
        sViewsWithIds.put(R.id.tvCommonBathroom, 6);
        sViewsWithIds.put(R.id.rlDiningRoom, 7);
        sViewsWithIds.put(R.id.tvDiningRoom, 8);
        sViewsWithIds.put(R.id.rlLivingRoom, 9);
        sViewsWithIds.put(R.id.tvLivingRoom, 10);
        sViewsWithIds.put(R.id.rlKitchen, 11);
        sViewsWithIds.put(R.id.tvKitchen, 12);
        sViewsWithIds.put(R.id.rlFamilyRoom, 13);
        sViewsWithIds.put(R.id.tvFamilyRoom, 14);
        sViewsWithIds.put(R.id.rlStoreRoom, 15);
        sViewsWithIds.put(R.id.tvStoreRoom, 16);
        sViewsWithIds.put(R.id.rlPoojaRoom, 17);
        sViewsWithIds.put(R.id.tvPoojaRoom, 18);
        sViewsWithIds.put(R.id.rlShops, 19);
        sViewsWithIds.put(R.id.tvShops, 20);
        sViewsWithIds.put(R.id.rlBalcony, 21);
        sViewsWithIds.put(R.id.tvBalcony, 22);
        sViewsWithIds.put(R.id.rlPorch, 23);
        sViewsWithIds.put(R.id.tvPorch, 24);
        sViewsWithIds.put(R.id.rlVerandah, 25);
        sViewsWithIds.put(R.id.tvVerandah, 26);
        sViewsWithIds.put(R.id.rlGarden, 27);
        sViewsWithIds.put(R.id.tvGarden, 28);
        sViewsWithIds.put(R.id.rlCourtyard, 29);
        sViewsWithIds.put(R.id.tvCourtyard, 30);
        sViewsWithIds.put(R.id.rlFrontYard, 31);
        sViewsWithIds.put(R.id.tvFrontYard, 32);
        sViewsWithIds.put(R.id.rlBackYard, 33);
        sViewsWithIds.put(R.id.tvBackYard, 34);
        sViewsWithIds.put(R.id.rlTerrace, 35);
        sViewsWithIds.put(R.id.tvTerrace, 36);
        sViewsWithIds.put(R.id.rlLibrary, 37);
        sViewsWithIds.put(R.id.tvLibrary, 38);
        sViewsWithIds.put(R.id.rlHomeTheatre, 39);
        sViewsWithIds.put(R.id.tvHomeTheatre, 40);
        sViewsWithIds.put(R.id.rlPool, 41);
        sViewsWithIds.put(R.id.tvPool, 42);
        sViewsWithIds.put(R.id.rlGym, 43);
        sViewsWithIds.put(R.id.tvGym, 44);
        sViewsWithIds.put(R.id.rlStudyRoom, 45);
        sViewsWithIds.put(R.id.tvStudyRoom, 46);
        sViewsWithIds.put(R.id.rlGameRoom, 47);
        sViewsWithIds.put(R.id.tvGameRoom, 48);
    }

    public HomePlanSpecificationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 49 passed to mapBindings is the array length, one more than the highest slot (48),
        // with slot 0 for the root. An ID added to the table needs a slot below this size. The
        // null means the layout declares no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, null, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order; for example the
     * first RelativeLayout passed is slot 3 and the next is slot 33. A slot that moves must be
     * changed at its place in this list, or the parent gets the wrong view under the right type.
     * The 0 tells ViewDataBinding that no observable fields are tracked.
     */
    private HomePlanSpecificationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tag on the view held in specificationList before the binding is stored on the
        // root in the next step.
        this.specificationList.setTag(null);
        // Storing the binding on the root under the dataBinding key lets a later lookup on that
        // view return this instance instead of binding the layout again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and then calls requestRebind().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not OR-ed, because 0x1 is the only bit this binding uses.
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
    public void executeBindings() {
        // There are no bound expressions, so running the bindings only consists of marking them
        // done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
