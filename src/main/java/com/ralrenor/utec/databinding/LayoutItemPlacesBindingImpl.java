/*
 * Binds a places list item by mapping the root ConstraintLayout and the location, title and
 * address views. It hands the three children to the base class and keeps the root as rootLayout.
 * With no expressions, the binding only tracks a dirty flag that construction sets and
 * executeBindings clears.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

public class LayoutItemPlacesBindingImpl extends LayoutItemPlacesBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.location, 1);
        sViewIds.put(R.id.title, 2);
        sViewIds.put(R.id.address, 3);
    }
    public final ConstraintLayout rootLayout;

    public LayoutItemPlacesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, and location, title and address at 1, 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }
    private LayoutItemPlacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // address is slot 3 yet the first argument, matching the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        // rootLayout keeps slot 0 because the base class has no field for the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
