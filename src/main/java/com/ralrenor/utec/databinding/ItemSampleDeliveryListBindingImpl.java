/*
 * Turns the inflated sample-delivery item into typed view references: a static id-to-slot map lets
 * mapBindings fill a five-slot array from the root view, and the private constructor casts each
 * slot into the base constructor. No variables are bound, so the only state is dirtyFlags, set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings under the instance
 * lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class ItemSampleDeliveryListBindingImpl extends ItemSampleDeliveryListBinding {

    /**
     * Each listed id claims one array slot, 1 to 4; slot 0 appears in no entry here, yet the
     * constructor still reads it as a LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.utec_advantage_collapse_rv, 1);
        sViewsWithIds.put(R.id.addons_text, 2);
        sViewsWithIds.put(R.id.utec_advantage_arrow, 3);
        sViewsWithIds.put(R.id.utecAdvantagesRecyclerView, 4);
    }

    public ItemSampleDeliveryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 5 is the highest slot, 4, plus one; a smaller size would put bindings[4] out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemSampleDeliveryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot its id was given, so addons_text, mapped to 2, arrives as
        // bindings[2] in the TextView parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.utecAdvantageDetailLinear.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers have already set dirtyFlags to all ones; this call sets it to 1 and
        // asks the base class for a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
            }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
            }
        requestRebind();
    }

    /**
     * Starts nonzero, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
