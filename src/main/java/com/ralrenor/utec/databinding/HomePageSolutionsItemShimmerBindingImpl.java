/*
 * Binds the solutions shimmer item. lvConstraint, ivImageView and tvServiceName take slots 1 to 3,
 * and mapBindings fills four slots. The constructor passes the three views to the parent and keeps
 * the root card from slot 0. A lock-guarded dirtyFlags field is set by invalidateAll and cleared
 * by executeBindings.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class HomePageSolutionsItemShimmerBindingImpl extends HomePageSolutionsItemShimmerBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lvConstraint, 1);
        sViewsWithIds.put(R.id.ivImageView, 2);
        sViewsWithIds.put(R.id.tvServiceName, 3);
    }
    // views
    public final com.google.android.material.card.MaterialCardView rootCardView;

    public HomePageSolutionsItemShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private HomePageSolutionsItemShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent lists the image first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 and queues a rebind; executeBindings answers it by clearing the
        // flag.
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
            // Any nonzero value counts as pending, so 1 is enough.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
