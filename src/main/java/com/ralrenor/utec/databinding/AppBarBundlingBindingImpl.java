/*
 * Fills the bundling app bar binding from a three-slot array: the Toolbar root at slot 0 becomes
 * header, and back_button and title come from slots 1 and 2. The rest of the class only tracks,
 * under the object lock, whether the rebind requested in the constructor has run.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class AppBarBundlingBindingImpl extends AppBarBundlingBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public AppBarBundlingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 is the root slot plus the two ids in sViewsWithIds, so the highest id slot,
        // 2, fits below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AppBarBundlingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.header.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated because nothing is bound.
            mDirtyFlags = 0L;
        }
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

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
