/*
 * Builds the spinner item binding from its root RelativeLayout. mapBindings fills four slots, the
 * root at 0 and llTop, tvItems and view_divider at 1 to 3, which go to the base constructor in
 * that order. One dirty flag marks a pending rebind; executeBindings clears it and sets nothing on
 * the views.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class SimpleColoredSpinnerItemBindingImpl extends SimpleColoredSpinnerItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.tvItems, 2);
        sViewsWithIds.put(R.id.view_divider, 3);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public SimpleColoredSpinnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SimpleColoredSpinnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and parameter order agree, running from slot 1 for the first view
        // argument to slot 3 for the last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Resets the flag set by invalidateAll, so hasPendingBindings returns false until the next
        // invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
}
