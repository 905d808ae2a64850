/*
 * Binds the dot indicator row. The two image ids take slots 1 and 2, mapBindings fills three
 * slots, and the root ConstraintLayout in slot 0 goes to the parent, which keeps it as rootLayout.
 * A lock-guarded dirtyFlags field is set by invalidateAll in the constructor and cleared by
 * executeBindings.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class HomePageRowDotSelectedItemBindingImpl extends HomePageRowDotSelectedItemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSelected, 1);
        sViewsWithIds.put(R.id.ivUnSelected, 2);
    }

    public HomePageRowDotSelectedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HomePageRowDotSelectedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // rootLayout has already been assigned by the parent constructor, so it can be used here;
        // the binding itself is then stored on the root under the dataBinding key.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Locked against a concurrent invalidateAll().
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is owed; after construction the value is 1.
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
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
