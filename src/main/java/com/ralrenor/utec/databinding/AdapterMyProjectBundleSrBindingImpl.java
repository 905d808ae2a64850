/*
 * Binds a project bundle service row to typed references and keeps its included feedback rating
 * bar binding in step with it. mapBindings fills a seven-slot array. The private constructor casts
 * the slots into the base class, keeps the root and the inner ConstraintLayout, and registers the
 * rating bar as a child. Invalidation, pending checks, lifecycle owner and execution each handle
 * this row's dirty flag, then pass the call on to the rating bar.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class AdapterMyProjectBundleSrBindingImpl extends AdapterMyProjectBundleSrBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // The rating bar include sits under the inner ConstraintLayout in slot 1 and is bound into
        // slot 2. Views from the id table take slots 3 to 6, which gives a size of 7.
        includedLayouts.setIncludes(1, new String[] {"feedback_rating_bar_on_sr_tile"},
            new int[] {2}, new int[] {R.layout.feedback_rating_bar_on_sr_tile});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.serviceImage, 3);
        viewIdMap.put(R.id.sr_name, 4);
        viewIdMap.put(R.id.sr_date, 5);
        viewIdMap.put(R.id.de_plan_status_text, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public AdapterMyProjectBundleSrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private AdapterMyProjectBundleSrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (de_plan_status_text) is passed first because the base constructor lists it
        // first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.ralrenor.utec.databinding.FeedbackRatingBarOnSrTileBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        if (this.feedbackRatingBar != null) {
            // Routes the rating bar's rebind requests through this row.
            setContainedBinding(this.feedbackRatingBar);
        }
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The inner layout is reached through slot 1, the include's parent, and not through
        // viewIdMap.
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the row pending and invalidates the rating bar, so both rebind in one
                // pass.
                mDirtyFlags = 0x2L;
        }
        feedbackRatingBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feedbackRatingBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        feedbackRatingBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the rating bar's pending bindings after the row's flag is cleared, so one
        // executePendingBindings call on the row updates both.
        feedbackRatingBar.executePendingBindings();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
