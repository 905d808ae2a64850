/*
 * Binds the delete associate user dialog layout: it maps the root RelativeLayout and three
 * ID-mapped views, passes the buttons and text view to the base class, and then only records
 * whether a rebind is pending. The constructor clears the root tag, registers the binding on the
 * root view and calls invalidateAll, so a rebind is scheduled and executeBindings resets the flag.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralrenor.utec.R;

public class LayoutDeleteAssociateUserDialogBindingImpl extends LayoutDeleteAssociateUserDialogBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.textview_submit_profile, 1);
        sViewIds.put(R.id.btn_cancel, 2);
        sViewIds.put(R.id.btn_delete, 3);
    }
    public final RelativeLayout rootLayout;

    public LayoutDeleteAssociateUserDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }
    private LayoutDeleteAssociateUserDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewIds: btn_cancel is 2 and btn_delete is 3, so those casts
        // feed btnCancel and btnDelete.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 marks the single dirty bit this binding uses; requestRebind then runs
                // outside the lock.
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
