/*
 * Builds MandatoryItemFloorBinding from an inflated root. sViewsWithIds assigns each of eleven
 * view ids an array slot, and mapBindings fills a twelve-slot array by walking the tree. The
 * constructor casts those slots into the parent constructor's parameter order. Afterwards a dirty
 * flag, set by invalidateAll and cleared by executeBindings, is the only state, because the layout
 * has no bound expressions.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class MandatoryItemFloorBindingImpl extends MandatoryItemFloorBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 11, and slot 0 is kept for the root ConstraintLayout.
        sViewsWithIds.put(R.id.floor_number, 1);
        sViewsWithIds.put(R.id.gridFloor, 2);
        sViewsWithIds.put(R.id.ground, 3);
        sViewsWithIds.put(R.id.ground_1, 4);
        sViewsWithIds.put(R.id.ground_2, 5);
        sViewsWithIds.put(R.id.ground_3, 6);
        sViewsWithIds.put(R.id.ground_4, 7);
        sViewsWithIds.put(R.id.ground_5, 8);
        sViewsWithIds.put(R.id.others_toggle, 9);
        sViewsWithIds.put(R.id.linear_warn_floors, 10);
        sViewsWithIds.put(R.id.typical_type_text_floor, 11);
    }

    public MandatoryItemFloorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 12 is the eleven mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private MandatoryItemFloorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example,
        // linearWarnFloors reads slot 10 but comes before mainView, which reads slot 0. A view of
        // another type under one of these ids would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.GridLayout) bindings[2]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ToggleButton) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // This clears the tag the layout set on its root once the mapping pass has read it.
        this.mainView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // At this point the field initializer has set the flags to all ones. invalidateAll narrows
        // them to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This is called outside the lock, so the rebind request does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. After construction the value is 1, so this
            // returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind, and no view
            // is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
