/*
 * Binds a LinearLayout-rooted layout: the two text views in slots 1 and 2 go to the base class in
 * that order, and slot 0 is kept as rootLayout. invalidateAll marks the binding dirty and requests
 * a pass. executeBindings only resets the flag, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralrenor.utec.R;

public class RowSummaryFloorDetailsThreedBindingImpl extends RowSummaryFloorDetailsThreedBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvFloorType, 1);
        viewsWithIds.put(R.id.tvGroundFloorHeightVal, 2);
    }
    // views
    public final LinearLayout rootLayout;

    public RowSummaryFloorDetailsThreedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots, no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }
    private RowSummaryFloorDetailsThreedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The plain tag is cleared once the view has been mapped; the binding itself is stored
        // under the dataBinding key next.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only the flag is reset; no view is written.
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
