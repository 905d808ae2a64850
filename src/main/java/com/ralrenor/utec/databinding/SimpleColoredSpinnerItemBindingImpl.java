package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

/**
 * Concrete spinner row binding with four slots, the root relative layout at 0.
 */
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

    public SimpleColoredSpinnerItemBindingImpl(androidx.databinding.e bindingComponent, View root) {
        // Four slots are used: the root and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SimpleColoredSpinnerItemBindingImpl(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root has no id entry, so it is held directly and its tag is cleared.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.a.dataBinding, this);
        i();
    }

    @Override
    public boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero flag means a rebind is pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public void i() {
        synchronized(this) {
            // Bit 0 is the only flag, so this call always leaves a rebind pending.
            mDirtyFlags = 0x1L;
        }
        n();
    }

    @Override
    public void c() {
        synchronized(this) {
            // Clears all pending flags; nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
}
