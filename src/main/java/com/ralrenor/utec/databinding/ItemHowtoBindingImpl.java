/*
 * Resolves the how-to layout's views into the base binding. The public constructor calls
 * mapBindings with sViewsWithIds to fill a 12-slot array, and the private constructor casts each
 * slot into the base constructor's parameter order. It then clears the root's layout tag, tags the
 * root with this binding and marks it dirty. With no variables bound, executeBindings only resets
 * the dirty flag.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.R;

public class ItemHowtoBindingImpl extends ItemHowtoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven ids map to slots 1 through 11, and the private constructor's casts must match
        // these numbers. For example, R.id.avail_plan_arrow goes to slot 3, which is cast to
        // ImageView and stored as availPlanArrow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avail_plan_collapse_rv, 1);
        sViewsWithIds.put(R.id.avail_plan_lbl_text, 2);
        sViewsWithIds.put(R.id.avail_plan_arrow, 3);
        sViewsWithIds.put(R.id.avail_plan_linear, 4);
        sViewsWithIds.put(R.id.see_more_linear, 5);
        sViewsWithIds.put(R.id.howToRecyclerView, 6);
        sViewsWithIds.put(R.id.see_more_txt, 7);
        sViewsWithIds.put(R.id.clHowToViewMain, 8);
        sViewsWithIds.put(R.id.howtoBannerViewPager, 9);
        sViewsWithIds.put(R.id.dots_indicator, 10);
        sViewsWithIds.put(R.id.into_tab_layout, 11);
    }
    // set bits mark pending bindings
    public long dirtyFlags = -1L;

    public ItemHowtoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root slot plus the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // receives the views mapped from the layout, root at index 0
    private ItemHowtoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. Slot 0, the root, is passed
        // as availPlanDetailLinear, so that field and the root are the same LinearLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[8]
            , (DotsIndicator) bindings[10]
            , (RecyclerView) bindings[6]
            , (ViewPager2) bindings[9]
            , (TabLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            );
        // Clears the tag on the root view, which is the same object as availPlanDetailLinear.
        this.availPlanDetailLinear.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are declared, so running bindings only resets the flag to show nothing
            // is pending.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and only bit 0 is ever set here.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
