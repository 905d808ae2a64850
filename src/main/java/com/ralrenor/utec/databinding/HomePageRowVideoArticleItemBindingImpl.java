/*
 * Binds the video article row. The table puts viewAll, thumbnail_iv2 and tvTitle in slots 1 to 3,
 * and mapBindings fills four slots. The constructor passes the three views to the parent in its
 * order and keeps the root card from slot 0. dirtyFlags, guarded by the instance lock, is set by
 * invalidateAll and cleared by executeBindings.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class HomePageRowVideoArticleItemBindingImpl extends HomePageRowVideoArticleItemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewAll, 1);
        sViewsWithIds.put(R.id.thumbnail_iv2, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    // views
    public final com.google.android.material.card.MaterialCardView rootCardView;

    public HomePageRowVideoArticleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private HomePageRowVideoArticleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 2, 3, 1 here because the parent lists the thumbnail, then the title, then
        // the view-all layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCardView.setTag(null);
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
            // True from construction until executeBindings resets the flag.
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
