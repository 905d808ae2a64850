/*
 * Builds the filter item binding from its root. A two-slot array holds the root ConstraintLayout
 * at 0 and the toggle at 1, and the constructor stores both. A single dirty flag records whether a
 * rebind is pending until executeBindings clears it.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class ServiceRequestFilterItemsListBindingImpl extends ServiceRequestFilterItemsListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toggleFilter, 1);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ServiceRequestFilterItemsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 2 is one root slot plus the single id mapped above; any new entry needs a
        // larger count, or its index falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ServiceRequestFilterItemsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
}
