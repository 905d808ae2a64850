package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

/**
 * Binds include_quick_read_and_video, the article and video lists that the plans home screen
 * includes. The layout has no variables: the binding only finds its views.
 */
public class IncludeQuickReadAndVideoBindingImpl extends IncludeQuickReadAndVideoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its "layout/..." tag; the views with ids follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_quick_reads_top, 1);
        sViewsWithIds.put(R.id.quick_reads_text, 2);
        sViewsWithIds.put(R.id.view_all_articles, 3);
        sViewsWithIds.put(R.id.articles_recycler_view, 4);
        sViewsWithIds.put(R.id.videos_text, 5);
        sViewsWithIds.put(R.id.view_all_videos, 6);
        sViewsWithIds.put(R.id.videos_recycler_view, 7);
    }

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Every bit starts set, so the binding counts as pending until its first pass.
     */
    public long mDirtyFlags = -1L;

    public IncludeQuickReadAndVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private IncludeQuickReadAndVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
