/*
 * Wires a layout's views into the fields of MandatoryItemDetailsBinding. An id-to-slot table
 * drives one walk of the view tree, and the resulting array is cast into the parent constructor. A
 * single dirty flag then records whether a rebind is pending. The layout binds no variables, so a
 * rebind pass only clears that flag.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class MandatoryItemDetailsBindingImpl extends MandatoryItemDetailsBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 4 and slot 0 is left for the root view, which is why the array below
        // needs five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basic_details_text, 1);
        sViewsWithIds.put(R.id.name_val, 2);
        sViewsWithIds.put(R.id.name_text_layout, 3);
        sViewsWithIds.put(R.id.name_text, 4);
    }

    public MandatoryItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 is the four mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MandatoryItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mainLayout.setTag(null);
        // Storing this binding on the root view lets the binding be looked up again from that view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag, since invalidateAll and the rebind pass may run on
                // different threads.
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
