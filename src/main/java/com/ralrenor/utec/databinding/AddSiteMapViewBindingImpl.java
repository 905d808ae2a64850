/*
 * Binds the add-site map layout: the constructor walks the inflated views once, fills an
 * eight-slot array with the root and seven views found by id, and hands them to the superclass in
 * its own parameter order. The layout has no variables or observable fields, so the only state is
 * mDirtyFlags. invalidateAll sets it to 1 and executeBindings clears it to 0, both under the
 * object lock, so hasPendingBindings reports true only between those two calls.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class AddSiteMapViewBindingImpl extends AddSiteMapViewBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * numbers run 1 to 7 and the array needs 8 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.shimmerLayout_hor, 2);
        sViewsWithIds.put(R.id.myCurrentLocation, 3);
        sViewsWithIds.put(R.id.address_card, 4);
        sViewsWithIds.put(R.id.searchedAddressTitle, 5);
        sViewsWithIds.put(R.id.searchedAddress, 6);
        sViewsWithIds.put(R.id.add_site_submit_button, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AddSiteMapViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order: bindings[7], the
     * add_site_submit_button view, goes first and bindings[1], the MapView, goes third.
     */
    private AddSiteMapViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.gms.maps.MapView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has placed the root at slot 0.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The flags start all set and become exactly 1 here, before invalidateAll() calls requestRebind().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
