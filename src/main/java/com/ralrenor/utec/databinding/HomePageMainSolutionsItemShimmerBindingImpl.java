/*
 * Binds a shimmer layout whose LinearLayout root holds two GridLayouts and a title text view; each
 * grid is filled with nine included copies of the same shimmer item layout. mapBindings uses
 * sIncludes and sViewsWithIds to fill 22 slots: the root at 0, the grids at 1 and 2, the included
 * bindings at 3 to 20 and the title at 21. Invalidation, the pending check, execution and the
 * lifecycle owner are each forwarded to all eighteen child bindings, so the children refresh
 * whenever the parent does. The binding's own mDirtyFlags only records that a pass is due.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;

public class HomePageMainSolutionsItemShimmerBindingImpl extends HomePageMainSolutionsItemShimmerBinding  {

    /**
     * Describes which slots hold included layouts. The first setIncludes call places nine children
     * under slot 1 and the second places nine under slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // 22 must match the slot count passed to mapBindings: slots 0 to 2 for the root and grids,
        // 3 to 20 for the includes and 21 for the title.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Three parallel arrays, where entry i of each describes one include: its layout tag name,
        // the slot it fills and its layout resource. For example, the fourth entry puts a
        // home_page_solutions_item_shimmer binding into slot 6. The three arrays must stay the
        // same length.
        sIncludes.setIncludes(1, new String[]{"home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer"},
                new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11},
                new int[]{R.layout.home_page_solutions_item_shimmer, R.layout.home_page_solutions_item_shimmer,
                    R.layout.home_page_solutions_item_shimmer, R.layout.home_page_solutions_item_shimmer,

                    R.layout.home_page_solutions_item_shimmer, R.layout.home_page_solutions_item_shimmer,
                    R.layout.home_page_solutions_item_shimmer, R.layout.home_page_solutions_item_shimmer,

                    R.layout.home_page_solutions_item_shimmer});

        // The same nine layouts again, now under the second grid at slot 2, filling slots 12 to
        // 20.
        sIncludes.setIncludes(2, new String[]{"home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer"},
                new int[]{12, 13, 14, 15, 16, 17, 18, 19, 20},
                new int[]{R.layout.home_page_solutions_item_shimmer, R.layout.home_page_solutions_item_shimmer,
                        R.layout.home_page_solutions_item_shimmer, R.layout.home_page_solutions_item_shimmer,

                        R.layout.home_page_solutions_item_shimmer, R.layout.home_page_solutions_item_shimmer,
                        R.layout.home_page_solutions_item_shimmer, R.layout.home_page_solutions_item_shimmer,

                        R.layout.home_page_solutions_item_shimmer});
        sViewsWithIds = new SparseIntArray();
        // The title is the only plain view located by id. Its slot 21 follows the last include
        // slot, 20.
        sViewsWithIds.put(R.id.tvSolutionsTitle, 21);
    }
    // views
    public final GridLayout mboundView1;
    /**
     * Root LinearLayout from slot 0. Its layout tag is cleared in the constructor before the
     * binding is stored on it.
     */
    public final LinearLayout mboundView0;
    public final GridLayout mboundView2;
    /**
     * Children of the first grid: mboundView11 to mboundView19 hold slots 3 to 11 in order, so
     * mboundView15 is slot 7.
     */
    public final HomePageSolutionsItemShimmerBinding mboundView11;
    public final HomePageSolutionsItemShimmerBinding mboundView12;
    public final HomePageSolutionsItemShimmerBinding mboundView13;
    public final HomePageSolutionsItemShimmerBinding mboundView14;
    public final HomePageSolutionsItemShimmerBinding mboundView15;
    public final HomePageSolutionsItemShimmerBinding mboundView16;
    public final HomePageSolutionsItemShimmerBinding mboundView17;
    public final HomePageSolutionsItemShimmerBinding mboundView18;
    public final HomePageSolutionsItemShimmerBinding mboundView19;
    /**
     * Children of the second grid: mboundView110 to mboundView118 hold slots 12 to 20, so
     * mboundView110 is slot 12 and mboundView118 is slot 20.
     */
    public final HomePageSolutionsItemShimmerBinding mboundView110;
    public final HomePageSolutionsItemShimmerBinding mboundView111;
    public final HomePageSolutionsItemShimmerBinding mboundView112;
    public final HomePageSolutionsItemShimmerBinding mboundView113;
    public final HomePageSolutionsItemShimmerBinding mboundView114;
    public final HomePageSolutionsItemShimmerBinding mboundView115;
    public final HomePageSolutionsItemShimmerBinding mboundView116;
    public final HomePageSolutionsItemShimmerBinding mboundView117;
    public final HomePageSolutionsItemShimmerBinding mboundView118;

    public HomePageMainSolutionsItemShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes makes mapBindings bind each included view and store the resulting
        // binding, not the view, in the listed slot. That is why slots 3 to 20 can be cast to
        // HomePageSolutionsItemShimmerBinding below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HomePageMainSolutionsItemShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the title at slot 21 goes to the superclass, whose constructor does not keep it.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GridLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (HomePageSolutionsItemShimmerBinding) bindings[3];
        // setContainedBinding links each child to this parent, so a rebind request from the child
        // goes through the parent rather than being scheduled on its own. Every child below is
        // linked the same way.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (HomePageSolutionsItemShimmerBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (HomePageSolutionsItemShimmerBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (HomePageSolutionsItemShimmerBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (HomePageSolutionsItemShimmerBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (HomePageSolutionsItemShimmerBinding) bindings[8];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (HomePageSolutionsItemShimmerBinding) bindings[9];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (HomePageSolutionsItemShimmerBinding) bindings[10];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (HomePageSolutionsItemShimmerBinding) bindings[11];
        setContainedBinding(this.mboundView19);
        // The second grid is assigned between the two groups of children. The order of these
        // assignments has no effect, because each one only reads a slot that mapBindings has
        // already filled.
        this.mboundView2 = (GridLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView110 = (HomePageSolutionsItemShimmerBinding) bindings[12];
        setContainedBinding(this.mboundView110);
        this.mboundView111 = (HomePageSolutionsItemShimmerBinding) bindings[13];
        setContainedBinding(this.mboundView111);
        this.mboundView112 = (HomePageSolutionsItemShimmerBinding) bindings[14];
        setContainedBinding(this.mboundView112);
        this.mboundView113 = (HomePageSolutionsItemShimmerBinding) bindings[15];
        setContainedBinding(this.mboundView113);
        this.mboundView114 = (HomePageSolutionsItemShimmerBinding) bindings[16];
        setContainedBinding(this.mboundView114);
        this.mboundView115 = (HomePageSolutionsItemShimmerBinding) bindings[17];
        setContainedBinding(this.mboundView115);
        this.mboundView116 = (HomePageSolutionsItemShimmerBinding) bindings[18];
        setContainedBinding(this.mboundView116);
        this.mboundView117 = (HomePageSolutionsItemShimmerBinding) bindings[19];
        setContainedBinding(this.mboundView117);
        this.mboundView118 = (HomePageSolutionsItemShimmerBinding) bindings[20];
        setContainedBinding(this.mboundView118);
        // Only after all eighteen children are linked is the root tagged and the first full
        // invalidation run. invalidateAll calls into every child, so every child field must
        // already be set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The parent's own flag is set first, then every child is invalidated.
                // hasPendingBindings therefore stays true until this binding and each child have
                // executed.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView110.invalidateAll();
        mboundView111.invalidateAll();
        mboundView112.invalidateAll();
        mboundView113.invalidateAll();
        mboundView114.invalidateAll();
        mboundView115.invalidateAll();
        mboundView116.invalidateAll();
        mboundView117.invalidateAll();
        mboundView118.invalidateAll();
        // One rebind request for the parent is enough, because the linked children are executed
        // from this binding's executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in declaration order, and the method returns true at the first one
        // that reports pending work. All eighteen must report false for the method to return
        // false.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (mboundView112.hasPendingBindings()) {
            return true;
        }
        if (mboundView113.hasPendingBindings()) {
            return true;
        }
        if (mboundView114.hasPendingBindings()) {
            return true;
        }
        if (mboundView115.hasPendingBindings()) {
            return true;
        }
        if (mboundView116.hasPendingBindings()) {
            return true;
        }
        if (mboundView117.hasPendingBindings()) {
            return true;
        }
        if (mboundView118.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Own flags are cleared first, then each included binding is executed in turn through
        // executeBindingsOn.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView110);
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView112);
        executeBindingsOn(mboundView113);
        executeBindingsOn(mboundView114);
        executeBindingsOn(mboundView115);
        executeBindingsOn(mboundView116);
        executeBindingsOn(mboundView117);
        executeBindingsOn(mboundView118);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is stored on this binding first, then handed to every child so each observes
        // the same lifecycle. A new child field needs a matching line here and in invalidateAll,
        // hasPendingBindings and executeBindings, or it falls out of these cycles.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView110.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView112.setLifecycleOwner(lifecycleOwner);
        mboundView113.setLifecycleOwner(lifecycleOwner);
        mboundView114.setLifecycleOwner(lifecycleOwner);
        mboundView115.setLifecycleOwner(lifecycleOwner);
        mboundView116.setLifecycleOwner(lifecycleOwner);
        mboundView117.setLifecycleOwner(lifecycleOwner);
        mboundView118.setLifecycleOwner(lifecycleOwner);
    }
}
