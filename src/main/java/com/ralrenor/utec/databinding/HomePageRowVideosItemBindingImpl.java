/*
 * Binds the videos row. Fourteen view ids get slots 1 to 14, and mapBindings fills fifteen slots
 * from the inflated tree. The private constructor hands the views to the parent in its parameter
 * order and keeps the root card from slot 0. The instance lock guards a single dirtyFlags field
 * that invalidateAll sets at construction, hasPendingBindings reads and executeBindings clears;
 * executeBindings updates no views.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class HomePageRowVideosItemBindingImpl extends HomePageRowVideosItemBinding  {

    /**
     * Adds play, ivView and tvViewCount compared with the article row, which shifts the later
     * slots; title is slot 6 here but slot 5 in the article row.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.default_layout, 1);
        sViewsWithIds.put(R.id.image_layout, 2);
        sViewsWithIds.put(R.id.video_type_text, 3);
        sViewsWithIds.put(R.id.house, 4);
        sViewsWithIds.put(R.id.play, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.lvContent, 8);
        sViewsWithIds.put(R.id.like_button, 9);
        sViewsWithIds.put(R.id.likes_count, 10);
        sViewsWithIds.put(R.id.ivView, 11);
        sViewsWithIds.put(R.id.tvViewCount, 12);
        sViewsWithIds.put(R.id.ivBookmark, 13);
        sViewsWithIds.put(R.id.tvBookmark, 14);
    }
    // views
    public final com.google.android.material.card.MaterialCardView rootCardView;

    public HomePageRowVideosItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: slot 0 for the root plus the fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private HomePageRowVideosItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects ivBookmark before ivView, so slot 13 is passed before slot 11.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCardView.setTag(null);
        // Lets DataBindingUtil.getBinding find this object from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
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
