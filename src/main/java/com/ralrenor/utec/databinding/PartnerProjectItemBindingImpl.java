package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

/**
 * Binds partner_project_item, which has no variables: the binding only finds its views.
 */
public class PartnerProjectItemBindingImpl extends PartnerProjectItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its "layout/..." tag; the views with ids follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutData, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.llTitle, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvSubTitles, 5);
        sViewsWithIds.put(R.id.tvImageCount, 6);
        sViewsWithIds.put(R.id.layoutViewAll, 7);
        sViewsWithIds.put(R.id.tvViewAllHorizontally, 8);
    }

    @NonNull
    public final MaterialCardView mboundView0;

    /**
     * Every bit starts set, so the binding counts as pending until its first pass.
     */
    public long mDirtyFlags = -1L;

    public PartnerProjectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PartnerProjectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[8]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The layout binds no expressions, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
