/*
 * Builds the binding for a layout with a LinearLayout root. mapBindings uses the three-entry id
 * table to fill a 4-slot array whose slot 0 is that root. The private constructor casts slots 3, 2
 * and 1 into the seek bar and the two text fields of the base class. invalidateAll,
 * hasPendingBindings and executeBindings coordinate through one dirty flag held under the instance
 * lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.ralrenor.utec.R;

public class FragmentPriceFilterBindingImpl extends FragmentPriceFilterBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.textMinimum, 1);
        viewIdMap.put(R.id.textMaximum, 2);
        viewIdMap.put(R.id.seekBarPrice, 3);
    }

    public FragmentPriceFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private FragmentPriceFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is by field name, so seekBarPrice takes bindings[3] even though it is the last id
        // in the table.
        super(bindingComponent, root, 0, (RangeSeekBar) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the flag only; no view values are assigned.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
