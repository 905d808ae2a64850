/*
 * Builds the car parking bottom sheet binding from an inflated view tree. mapBindings walks the
 * tree and places each view whose id is in the static table into an array. The private constructor
 * casts those entries and passes them to the parent in its parameter order. A single dirty flag,
 * guarded by this object's lock, records whether a bind pass is pending; since the layout has no
 * variables, a pass only clears it.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class CarParkingBottomSheetBindingImpl extends CarParkingBottomSheetBinding  {

    /**
     * Id-to-slot table for the 16 views the parent receives. Slot 0 is left for the root, which is
     * why mapBindings is asked for 17 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_heading, 1);
        sViewsWithIds.put(R.id.cross_button, 2);
        sViewsWithIds.put(R.id.radioGroupCarParking, 3);
        sViewsWithIds.put(R.id.rb_open, 4);
        sViewsWithIds.put(R.id.img_open, 5);
        sViewsWithIds.put(R.id.rb_covered, 6);
        sViewsWithIds.put(R.id.img_covered, 7);
        sViewsWithIds.put(R.id.layout_garage, 8);
        sViewsWithIds.put(R.id.rb_garage, 9);
        sViewsWithIds.put(R.id.img_garage, 10);
        sViewsWithIds.put(R.id.layout_no_of_cars, 11);
        sViewsWithIds.put(R.id.text_no_of_cars, 12);
        sViewsWithIds.put(R.id.minus_button, 13);
        sViewsWithIds.put(R.id.text, 14);
        sViewsWithIds.put(R.id.plus_button, 15);
        sViewsWithIds.put(R.id.continue_button, 16);
    }

    public CarParkingBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Array indexes must match the table. For example, continue_button is registered at 16, so
     * bindings[16] is cast to Button and passed as the first view, and the root at bindings[0] is
     * passed as rainHarvestingSection. Changing an id's slot in the table without updating these
     * indexes would pass the wrong view or fail the cast.
     */
    private CarParkingBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TableLayout) bindings[11]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // rainHarvestingLayout is bindings[0], the root, so this clears the root view's tag before
        // the binding is stored on it under the dataBinding key.
        this.rainHarvestingLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set every bit by now. This narrows the flag to 1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This runs under the same lock as hasPendingBindings() and executeBindings(), so a concurrent check sees either the old
        // flags or 1, never a torn value.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the lock. After this, hasPendingBindings() reports false until the
        // next invalidateAll().
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
