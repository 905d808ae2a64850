/*
 * Concrete binding for the partner data listing screen. Besides the parent's four views, it
 * resolves the root, a tab shimmer container and a pager shimmer container, plus six placeholder
 * item bindings, three in each container. The toolbar and those six are child bindings, so
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner repeat each call across
 * all seven. There are no variables or observed fields, so setVariable and onFieldChange return
 * false.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralrenor.utec.R;

public class ActivityPartnerDataListingBindingImpl extends ActivityPartnerDataListingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * All bits are set at creation, so the binding is dirty until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This container holds the three tab placeholder bindings in slots 4 to 6.
     */
    @NonNull
    public final LinearLayout tabItemsContainer;
    @Nullable
    public final PartnerProfileTabItemShimmerBinding firstTabItemShimmer;
    @Nullable
    public final PartnerProfileTabItemShimmerBinding secondTabItemShimmer;
    @Nullable
    public final PartnerProfileTabItemShimmerBinding thirdTabItemShimmer;
    /**
     * This container holds the three pager placeholder bindings in slots 7 to 9.
     */
    @NonNull
    public final LinearLayout viewPagerItemsContainer;
    @Nullable
    public final PartnerProfileViewpagerItemShimmerBinding firstViewPagerItemShimmer;
    @Nullable
    public final PartnerProfileViewpagerItemShimmerBinding secondViewPagerItemShimmer;
    @Nullable
    public final PartnerProfileViewpagerItemShimmerBinding thirdViewPagerItemShimmer;

    static {
        // There are 13 slots: 0 is the root, 1 and 2 are the two LinearLayout containers, 3 is the
        // toolbar binding, 4 to 9 are the six placeholder bindings and 10 to 12 are the views
        // found by id.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(
                0,
                new String[]{"new_tool_bar"},
                new int[]{3},
                new int[]{R.layout.new_tool_bar});
        // The same layout is included three times under slot 1. Separate slots 4, 5 and 6 give
        // each copy its own binding, which become the first, second and third tab shimmer.
        includes.setIncludes(
                1,
                new String[]{"partner_profile_tab_item_shimmer", "partner_profile_tab_item_shimmer", "partner_profile_tab_item_shimmer"},
                new int[]{4, 5, 6},
                new int[]{R.layout.partner_profile_tab_item_shimmer,
                        R.layout.partner_profile_tab_item_shimmer,
                        R.layout.partner_profile_tab_item_shimmer});
        includes.setIncludes(
                2,
                new String[]{"partner_profile_viewpager_item_shimmer", "partner_profile_viewpager_item_shimmer", "partner_profile_viewpager_item_shimmer"},
                new int[]{7, 8, 9},
                new int[]{R.layout.partner_profile_viewpager_item_shimmer,
                        R.layout.partner_profile_viewpager_item_shimmer,
                        R.layout.partner_profile_viewpager_item_shimmer});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.shimmerLayoutTabs, 10);
        viewIds.put(R.id.shimmerLayoutViewPager, 11);
        viewIds.put(R.id.vpProject, 12);
    }

    public ActivityPartnerDataListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private ActivityPartnerDataListingBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Only the four views the parent declares go up, in its
        // parameter order: slots 10, 11, 3 and 12.
        super(bindingComponent, root, 1,
                (ShimmerFrameLayout) bindings[10],
                (ShimmerFrameLayout) bindings[11],
                (NewToolBarBinding) bindings[3],
                (ViewPager2) bindings[12]);
        // The root and each container are cast from their slots and have their marker tags cleared
        // once stored.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        tabItemsContainer = (LinearLayout) bindings[1];
        tabItemsContainer.setTag(null);
        firstTabItemShimmer = (PartnerProfileTabItemShimmerBinding) bindings[4];
        // Each placeholder binding is registered as contained right after it is assigned, and the
        // toolbar last; all of this comes before invalidateAll, which reaches every child.
        if (this.firstTabItemShimmer != null) {
            setContainedBinding(this.firstTabItemShimmer);
        }
        secondTabItemShimmer = (PartnerProfileTabItemShimmerBinding) bindings[5];
        if (this.secondTabItemShimmer != null) {
            setContainedBinding(this.secondTabItemShimmer);
        }
        thirdTabItemShimmer = (PartnerProfileTabItemShimmerBinding) bindings[6];
        if (this.thirdTabItemShimmer != null) {
            setContainedBinding(this.thirdTabItemShimmer);
        }
        viewPagerItemsContainer = (LinearLayout) bindings[2];
        viewPagerItemsContainer.setTag(null);
        firstViewPagerItemShimmer = (PartnerProfileViewpagerItemShimmerBinding) bindings[7];
        if (this.firstViewPagerItemShimmer != null) {
            setContainedBinding(this.firstViewPagerItemShimmer);
        }
        secondViewPagerItemShimmer = (PartnerProfileViewpagerItemShimmerBinding) bindings[8];
        if (this.secondViewPagerItemShimmer != null) {
            setContainedBinding(this.secondViewPagerItemShimmer);
        }
        thirdViewPagerItemShimmer = (PartnerProfileViewpagerItemShimmerBinding) bindings[9];
        if (this.thirdViewPagerItemShimmer != null) {
            setContainedBinding(this.thirdViewPagerItemShimmer);
        }
        if (this.toolBar != null) {
            setContainedBinding(this.toolBar);
        }
        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the children run, so an invalidation during their
            // updates marks this binding again instead of being lost.
            dirtyFlags = 0l;
        }
        // run the included layouts' own bindings
        executeBindingsOn(this.toolBar);

        // Placeholder bindings run in layout order, tabs before pager items.
        executeBindingsOn(this.firstTabItemShimmer);
        executeBindingsOn(this.secondTabItemShimmer);
        executeBindingsOn(this.thirdTabItemShimmer);
        executeBindingsOn(this.firstViewPagerItemShimmer);
        executeBindingsOn(this.secondViewPagerItemShimmer);
        executeBindingsOn(this.thirdViewPagerItemShimmer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first child with pending work; a false result needs the flags and all
        // seven children to be clear.
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }

        if (this.firstTabItemShimmer.hasPendingBindings()) {
            return true;
        }
        if (this.secondTabItemShimmer.hasPendingBindings()) {
            return true;
        }
        if (this.thirdTabItemShimmer.hasPendingBindings()) {
            return true;
        }
        if (this.firstViewPagerItemShimmer.hasPendingBindings()) {
            return true;
        }
        if (this.secondViewPagerItemShimmer.hasPendingBindings()) {
            return true;
        }
        if (this.thirdViewPagerItemShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks itself dirty, invalidates the toolbar and all six placeholders, then requests
            // a rebind so executeBindings runs afterwards.
            this.dirtyFlags = 2;
        }
        this.toolBar.invalidateAll();
        this.firstTabItemShimmer.invalidateAll();
        this.secondTabItemShimmer.invalidateAll();
        this.thirdTabItemShimmer.invalidateAll();
        this.firstViewPagerItemShimmer.invalidateAll();
        this.secondViewPagerItemShimmer.invalidateAll();
        this.thirdViewPagerItemShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected and the call has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every child gets the same owner, so lifecycle-aware updates in each follow this screen.
        this.toolBar.setLifecycleOwner(lifecycleOwner);

        this.firstTabItemShimmer.setLifecycleOwner(lifecycleOwner);
        this.secondTabItemShimmer.setLifecycleOwner(lifecycleOwner);
        this.thirdTabItemShimmer.setLifecycleOwner(lifecycleOwner);
        this.firstViewPagerItemShimmer.setLifecycleOwner(lifecycleOwner);
        this.secondViewPagerItemShimmer.setLifecycleOwner(lifecycleOwner);
        this.thirdViewPagerItemShimmer.setLifecycleOwner(lifecycleOwner);
    }
}
