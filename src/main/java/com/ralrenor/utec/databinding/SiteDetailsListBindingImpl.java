/*
 * Binds a site-details list item: the card root and four child views are resolved into a slot
 * array, and the children are handed to the parent class. No variables are bound, so the dirty
 * flag only records whether a rebind is pending. The constructor ends with invalidateAll, so a new
 * binding reports pending work until executeBindings clears the flag.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.ralrenor.utec.R;

public class SiteDetailsListBindingImpl extends SiteDetailsListBinding  {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is the root card, so the
     * four ids take slots 1 to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.site_name, 1);
        sViewsWithIds.put(R.id.address, 2);
        sViewsWithIds.put(R.id.dividing_line, 3);
        sViewsWithIds.put(R.id.view_site, 4);
    }
    // views
    @NonNull
    public final MaterialCardView mboundView0;
    // State
    public long mDirtyFlags = -1L;

    public SiteDetailsListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot array size: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SiteDetailsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts reorder slots into the parent's
        // parameter order, e.g. slot 2 (address) is passed first and slot 1 (site_name) third.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit value 1 is the only flag used here; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
