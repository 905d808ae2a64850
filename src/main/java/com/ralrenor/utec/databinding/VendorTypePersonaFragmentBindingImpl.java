/*
 * Concrete binding for the vendor type layout: the LinearLayout root and three checkboxes are
 * resolved into a four-slot array. It binds no variables, so the single dirty flag only records a
 * pending rebind, set by invalidateAll during construction and cleared by executeBindings.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrenor.utec.R;

public class VendorTypePersonaFragmentBindingImpl extends VendorTypePersonaFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout order puts engineer in slot 2 and contractor in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.architect_checkbox, 1);
        sViewsWithIds.put(R.id.engineer_checkbox, 2);
        sViewsWithIds.put(R.id.contractor_checkbox, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // State
    public long mDirtyFlags = -1L;

    public VendorTypePersonaFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three checkboxes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private VendorTypePersonaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 3, 2 to match the parent's architect, contractor, engineer order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the initial -1, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag bit and requests executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
