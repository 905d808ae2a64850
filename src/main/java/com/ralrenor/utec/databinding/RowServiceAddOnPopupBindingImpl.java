/*
 * Binds a LinearLayout-rooted layout with two id'd text views. mapBindings puts them in slots 1
 * and 2, the base class receives them as serviceName and servicePrice, and slot 0 becomes
 * rootLayout. The dirty flag is the only state, and the binding pass just resets it.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralrenor.utec.R;

public class RowServiceAddOnPopupBindingImpl extends RowServiceAddOnPopupBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.service_name, 1);
        viewsWithIds.put(R.id.service_price, 2);
    }
    // views
    public final LinearLayout rootLayout;

    public RowServiceAddOnPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots; an id listed in viewsWithIds but absent from the layout leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }
    private RowServiceAddOnPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the field's initial -1 with 1 and asks for the first binding pass.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // No expressions are bound, so nothing else is done.
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Makes hasPendingBindings() true until the next executeBindings().
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
