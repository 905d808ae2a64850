/*
 * Binds a floor list item by mapping the root ConstraintLayout and six ID-mapped views into a
 * seven-slot array and handing them to the base class in constructor order. No expressions are
 * bound, so the only state is a dirty flag that invalidateAll sets to 1 and executeBindings resets
 * to 0.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class LayoutFloorListItemBindingImpl extends LayoutFloorListItemBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.relatedLayout, 1);
        sViewIds.put(R.id.enter_ground_floor_height, 2);
        sViewIds.put(R.id.seperator_groundfloor, 3);
        sViewIds.put(R.id.plot_area_wrapper_ground, 4);
        sViewIds.put(R.id.tvTitle, 5);
        sViewIds.put(R.id.check_box_floor_first, 6);
    }

    public LayoutFloorListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six IDs in sViewIds at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }
    private LayoutFloorListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: enter_ground_floor_height maps to 2, so bindings[2] is cast to EditText and
        // becomes enterGroundFloorHeight.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[6]
            , (EditText) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (View) bindings[3]
            , (TextView) bindings[5]
            );
        // layout is the root from slot 0; its tag is cleared before setRootTag stores the binding
        // on the root view.
        this.layout.setTag(null);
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
