/*
 * Binds the other requirement popup by mapping the root LinearLayout and the title, image and ok
 * views, passing the children to the base class and keeping the root as rootLayout. Construction
 * clears the root tag, registers the binding on the root and calls invalidateAll; the scheduled
 * executeBindings only clears the dirty flag.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class LayoutOtherRequirementPopupBindingImpl extends LayoutOtherRequirementPopupBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.title, 1);
        sViewIds.put(R.id.image, 2);
        sViewIds.put(R.id.ok, 3);
    }
    public final LinearLayout rootLayout;

    public LayoutOtherRequirementPopupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }
    private LayoutOtherRequirementPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per sViewIds, image is slot 2, ok slot 3 and title slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
            // Any nonzero value, including the initial all-ones value, which is -1 as a long,
            // counts as pending.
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
