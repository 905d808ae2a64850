/*
 * Binds the recommended packages layout, whose root LinearLayout doubles as the parent's
 * bundleLayout field, so no separate root field exists. The constructor maps the title and
 * RecyclerView by id, tags the root and requests a rebind. executeBindings only clears the dirty
 * flag.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class RecommendedPackagesLayoutBindingImpl extends RecommendedPackagesLayoutBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // Only title and rvBundles are mapped, in slots 2 and 1 of the call below. The root
        // LinearLayout fills slot 0 and becomes bundleLayout.
        viewIdIndex.put(R.id.title, 1);
        viewIdIndex.put(R.id.rvBundles, 2);
    }

    public long dirtyFlags = -1L;

    public RecommendedPackagesLayoutBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Size 3 covers two ids plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdIndex));
    }

    private RecommendedPackagesLayoutBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (RecyclerView) bindings[2], (TextView) bindings[1]);
        // Clears the root's tag through bundleLayout, which the super call has just set from slot
        // 0.
        bundleLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings for a later frame.
        requestRebind();
    }
}
