/*
 * Builds the plot dimensions binding with two included layouts, the app bar and the bottom
 * next/prev bar, both placed directly in the root. mapBindings fills 23 slots: the root at 0, the
 * two included bindings at 1 and 2, and twenty identified views at 3 to 22. The constructor
 * registers both includes as contained bindings. From then on, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding first, then the app bar, then the
 * bottom bar.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;

public  class ActivityPlotDimensions3DBindingImpl extends ActivityPlotDimensions3DBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 0 means both includes sit in the root view at slot 0. Names, target slots and layout
        // ids are matched by position: app_bar goes to slot 1 and include_bottom_next_prev_layout
        // to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[] {"app_bar", "include_bottom_next_prev_layout"}, new int[] {1, 2}, new int[] {R.layout.app_bar, R.layout.include_bottom_next_prev_layout});
        // Twenty ids fill slots 3 to 22; with the root and two includes that makes the 23 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dimension_plot, 3);
        sViewsWithIds.put(R.id.view_one, 4);
        sViewsWithIds.put(R.id.plot_rl, 5);
        sViewsWithIds.put(R.id.arrow, 6);
        sViewsWithIds.put(R.id.one_side, 7);
        sViewsWithIds.put(R.id.left_side_plot_width, 8);
        sViewsWithIds.put(R.id.road, 9);
        sViewsWithIds.put(R.id.right_arrow_line, 10);
        sViewsWithIds.put(R.id.right_side_plot_width, 11);
        sViewsWithIds.put(R.id.bottom_side_plot_length, 12);
        sViewsWithIds.put(R.id.top_side_plot_length, 13);
        sViewsWithIds.put(R.id.initial_plot, 14);
        sViewsWithIds.put(R.id.view_two, 15);
        sViewsWithIds.put(R.id.reset, 16);
        sViewsWithIds.put(R.id.plot_length, 17);
        sViewsWithIds.put(R.id.seperator, 18);
        sViewsWithIds.put(R.id.plot_area_wrapper, 19);
        sViewsWithIds.put(R.id.plot_width, 20);
        sViewsWithIds.put(R.id.plot_area_wrapper_plot_width, 21);
        sViewsWithIds.put(R.id.utec_loader_view, 22);
    }
    /**
     * -1L marks everything dirty until the constructor's invalidateAll sets the value to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityPlotDimensions3DBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPlotDimensions3DBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one field per included binding. Arguments follow the
        // superclass parameter order, so bindings[6] (arrow) comes second even though its slot is
        // 6.
        super(bindingComponent, root, 2
            , (com.ralrenor.utec.databinding.AppBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.ralrenor.utec.databinding.IncludeBottomNextPrevLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[22]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[15]
            );
        // Both includes are registered as contained, so a rebind request from either goes through
        // this binding.
        this.setContainedBinding(this.toolbarBinding);
        this.setContainedBinding(this.bottomNavBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 and 0x2 belong to the two local fields, which leaves 0x4 for
                // invalidate-all.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated as well, so the single requestRebind refreshes all three
        // bindings.
        toolbarBinding.invalidateAll();
        bottomNavBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first dirty binding. The bottom bar is only asked when this
        // binding and the app bar are both clean.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomNavBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        bottomNavBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first. Each include then runs its pending bindings only if it
            // has any, the app bar before the bottom bar.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(bottomNavBinding);
    }
}
