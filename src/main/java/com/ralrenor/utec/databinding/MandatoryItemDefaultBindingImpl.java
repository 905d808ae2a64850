/*
 * Binds a layout that has only a root view. mapBindings fills a one-slot array, the root in slot 0
 * becomes the parent's mainLayout, and a lock-guarded dirty flag tracks whether a rebind is
 * pending.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MandatoryItemDefaultBindingImpl extends MandatoryItemDefaultBinding  {
    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    public MandatoryItemDefaultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no id table, null is passed for the id map and the size is 1, the root slot alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private MandatoryItemDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            );
        // super() has already set mainLayout from slot 0, so this clears the root's layout tag.
        this.mainLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // With no child views, invalidateAll() only sets the dirty flag and calls requestRebind().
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
}
