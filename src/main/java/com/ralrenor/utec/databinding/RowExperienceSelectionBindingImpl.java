/*
 * Binds a RelativeLayout-rooted layout. mapBindings places the card in slot 1 and the text view in
 * slot 2; the base class stores them as cardExperience and tvExperience, and slot 0 is kept as
 * rootLayout. The binding pass has nothing to write and only resets the dirty flag that
 * invalidateAll sets.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralrenor.utec.R;

public class RowExperienceSelectionBindingImpl extends RowExperienceSelectionBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_experience, 1);
        viewsWithIds.put(R.id.tvExperience, 2);
    }
    // views
    public final RelativeLayout rootLayout;

    public RowExperienceSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 3 covers slot 0 for the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }
    private RowExperienceSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Resetting to 0 is the whole pass; no view is changed.
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 also counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings() return true.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
