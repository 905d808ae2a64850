/*
 * Binds the article shimmer row. The static table gives twelve view ids slots 1 to 12, and
 * mapBindings gathers thirteen views. The private constructor passes twelve of them to the parent,
 * which keeps none, and keeps the root card from slot 0 itself. The lock-guarded dirtyFlags field
 * is set by invalidateAll at construction, read by hasPendingBindings and cleared by
 * executeBindings, which does no other work.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class HomePageRowArticleItemShimmerBindingImpl extends HomePageRowArticleItemShimmerBinding  {

    /**
     * Same ids and slots as the article row table except that tvBookmark is not listed, so the
     * slots stop at 12.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.default_layout, 1);
        sViewsWithIds.put(R.id.image_layout, 2);
        sViewsWithIds.put(R.id.video_type_text, 3);
        sViewsWithIds.put(R.id.house, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.lvContent, 7);
        sViewsWithIds.put(R.id.like_button, 8);
        sViewsWithIds.put(R.id.likes_count, 9);
        sViewsWithIds.put(R.id.view_button, 10);
        sViewsWithIds.put(R.id.view_count, 11);
        sViewsWithIds.put(R.id.ivBookmark, 12);
    }
    // views
    public final com.google.android.material.card.MaterialCardView rootCardView;

    public HomePageRowArticleItemShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root in slot 0 plus the twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private HomePageRowArticleItemShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image_layout slot is cast to ConstraintLayout here, not MaterialCardView as in the
        // article row, so the view with that id in this layout must be of that type or the cast
        // fails during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCardView.setTag(null);
        // Registers this binding on the root under the dataBinding key, which
        // DataBindingUtil.getBinding reads.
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
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
