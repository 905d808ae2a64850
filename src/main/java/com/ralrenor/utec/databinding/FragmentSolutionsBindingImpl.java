/*
 * Builds the concrete binding for R.layout.fragment_solutions by mapping six slots of the inflated
 * tree, two of them included layouts, into the fields declared by FragmentSolutionsBinding. The
 * constructor registers the included toolbar and shimmer bindings as contained, then calls
 * invalidateAll(). That call marks this binding dirty, invalidates both included bindings and
 * requests a rebind. hasPendingBindings(), setLifecycleOwner() and executeBindings() forward to
 * the same two included bindings, so they stay in step with this one.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;

public class FragmentSolutionsBindingImpl extends FragmentSolutionsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all, matching the 6 passed to mapBindings: 0 is the root FrameLayout, 1 the
        // LinearLayout holding the toolbar include, 2 the shimmer container, 3 and 4 the two
        // included bindings, and 5 the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The toolbar layout included inside slot 1 is stored as a binding in slot 3, which the
        // constructor casts to HomePageToolbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"home_page_toolbar"},
            new int[] {3},
            new int[] {R.layout.home_page_toolbar});
        // Likewise, the shimmer item layout included inside slot 2 ends up as a binding in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"home_page_main_solutions_item_shimmer"},
            new int[] {4},
            new int[] {R.layout.home_page_main_solutions_item_shimmer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvSolutions, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;
    public final com.ralrenor.utec.databinding.HomePageMainSolutionsItemShimmerBinding mboundView10;

    public FragmentSolutionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSolutionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count. Slot lookup example: rvSolutions is mapped to 5
        // above, so solutionsList receives bindings[5].
        super(bindingComponent, root, 1
            , (com.ralrenor.utec.databinding.HomePageToolbarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            );
        // included bindings are marked as contained in this one
        if (this.headerBinding != null) {
            // Makes this outer binding the included binding's containing binding.
            setContainedBinding(this.headerBinding);
        }
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.ralrenor.utec.databinding.HomePageMainSolutionsItemShimmerBinding) bindings[4];
        if (this.mboundView10 != null) {
            setContainedBinding(this.mboundView10);
        }
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Its own flags are read under the lock; the included bindings are checked afterwards,
        // outside it, and any one of them being pending makes the result true.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;;
        }
        // After clearing its own flags, this binding calls executeBindingsOn on each included binding, so the
        // nested bindings run with it.
        executeBindingsOn(headerBinding);
        executeBindingsOn(mboundView10);
    }
}
