/*
 * Connects the toolbar layout to its binding: mapBindings fills six slots using the id map, the
 * private constructor casts slots 1 to 5 for the base class, and slot 0 is kept here as the
 * ConstraintLayout container. Rebinding has nothing to apply, so dirtyFlags, guarded by the
 * instance lock, is the only state the three override methods share.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class ItemToolBarBindingImpl extends ItemToolBarBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.language, 4);
        sViewsWithIds.put(R.id.language_arrow_down, 5);
    }
    /**
     * Declared only in this class, not in the base, and filled from slot 0 in the private
     * constructor.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemToolBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is one past the highest slot, language_arrow_down at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemToolBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.title is slot 3, so bindings[3] becomes the title TextView, the last
        // view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Must come after super, because a constructor can run no statements before calling super.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // The lock pairs with invalidateAll, which may set the flag on another thread.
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
        requestRebind();
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
