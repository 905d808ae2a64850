/*
 * Builds the testimonial item binding from a root view: mapBindings walks the tree with an
 * eight-entry id map, and the private constructor casts each array slot to its view type for the
 * base class. Rebind state is a single dirtyFlags value under the instance lock, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears, since nothing here is
 * bound to a variable.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class ItemTestimonialsListBindingImpl extends ItemTestimonialsListBinding {

    /**
     * Slots 1 to 7 follow these puts; slot 0 is absent and is cast as the LinearLayout that ends
     * up in customerTestimonialDetailLinear.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customer_test_collapse_rv, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.customer_test_arrow, 3);
        sViewsWithIds.put(R.id.customer_test_list_linear, 4);
        sViewsWithIds.put(R.id.customer_test_recyclerview, 5);
        sViewsWithIds.put(R.id.testimonial_dots_indicator, 6);
        sViewsWithIds.put(R.id.view_all_testimonial, 7);
    }

    public ItemTestimonialsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 equals the top slot, 7, plus one, so every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemTestimonialsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: customer_test_arrow is slot 3 but the
        // first view argument, so bindings[3] goes first as the ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ralrenor.utec.views.ClickableViewPager) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag on the slot-0 container once the mapping is done.
        this.customerTestimonialDetailLinear.setTag(null);
        // Stores the binding on the root under the library's dataBinding key, so a later lookup
        // from that view can return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // Nothing is bound, so a rebind only has to mark the state clean.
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
     * All bits set until the constructor's invalidateAll changes it to 1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
