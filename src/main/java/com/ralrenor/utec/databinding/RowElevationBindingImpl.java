/*
 * Binds a LinearLayout-rooted layout holding two id'd views. mapBindings fills a 3-slot array;
 * slots 1 and 2 go to the base constructor and slot 0 becomes rootLayout. With no bound
 * expressions, the dirty flag is the only state: invalidateAll sets it to 1, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralrenor.utec.R;

public class RowElevationBindingImpl extends RowElevationBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgElevation, 1);
        viewsWithIds.put(R.id.tvElevationDesc, 2);
    }
    // views
    public final LinearLayout rootLayout;

    public RowElevationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, imgElevation at 1, tvElevationDesc at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }
    private RowElevationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overrides the initial -1 with 1 and requests the first pass, so hasPendingBindings stays
        // true until it runs.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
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
