/*
 * Binds the map layout, which embeds a shimmer layout through an include and owns that child's
 * binding. The constructor gets views and the child binding from one seven-slot array and links
 * the child to this binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then pass the same call to the child. As a result,
 * work pending in the shimmer part is invalidated, reported and run together with the parent.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.custom_view.CustomMapView;

public class HomeStudioMapViewBindingImpl extends HomeStudioMapViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size is 7, matching the slot count. setIncludes says the view in
        // slot 1 holds an include of shimmer_item_home_studio whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
            sIncludes.setIncludes(
                1, new String[]{"shimmer_item_home_studio"},
                new int[]{2}, new int[]{com.ralrenor.utec.R.layout.shimmer_item_home_studio});
        // The map, shimmer layout, location button and recycler take slots 3 to 6, after the root
        // (0), the LinearLayout (1) and the included binding (2).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.shimmerLayout_hor, 4);
        sViewsWithIds.put(R.id.myCurrentLocation, 5);
        sViewsWithIds.put(R.id.homeCentersRecycle, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;
    public final com.ralrenor.utec.databinding.ShimmerItemHomeStudioBinding mshimmerItemHomeStudio;

    public HomeStudioMapViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Unlike the layouts without includes, sIncludes is passed here so mapBindings inflates a
        // binding for the include into slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeStudioMapViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's parameter order: recycler (6), map (3), button (5) and shimmer
        // (4).
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (CustomMapView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 holds a binding object rather than a view, because sIncludes told mapBindings to
        // put the include's binding there.
        this.mshimmerItemHomeStudio = (com.ralrenor.utec.databinding.ShimmerItemHomeStudioBinding) bindings[2];
        // the included layout's binding is owned by this one
        if (this.mshimmerItemHomeStudio != null) {
            setContainedBinding(this.mshimmerItemHomeStudio);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated before the rebind is requested, so the pass that follows finds
        // both bindings dirty.
        mshimmerItemHomeStudio.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the included layout even when this binding's own flag is already
        // clear.
        if (mshimmerItemHomeStudio.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed to the child as well, so both bindings observe with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mshimmerItemHomeStudio.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The own flag is cleared first. The child's pending work then runs through
            // executeBindingsOn below.
            mDirtyFlags = 0;
        }
        // Also runs executeBindingsOn on the child, so pending work in the included layout runs with this
        // binding.
        executeBindingsOn(mshimmerItemHomeStudio);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
