/*
 * Binds the load-more row. mapBindings fills two slots, the root ConstraintLayout in slot 0 and
 * the progress bar in slot 1. The constructor keeps the root and passes the bar to the parent.
 * Only a lock-guarded dirtyFlags field changes, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class HomePageRowLoadMoreBindingImpl extends HomePageRowLoadMoreBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomePageRowLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus progressBar from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private HomePageRowLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind request does not run while holding this
        // object's monitor.
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
