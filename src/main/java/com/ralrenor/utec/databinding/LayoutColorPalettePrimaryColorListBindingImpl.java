/*
 * Binds one primary-colour list row: the single id tooglePrimary takes slot 1, mapBindings fills a
 * two-slot array, and slot 0 becomes the ConstraintLayout container. dirtyFlags, under the
 * instance lock, records pending rebinds, and executeBindings only clears it, since no variable is
 * stored.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class LayoutColorPalettePrimaryColorListBindingImpl extends LayoutColorPalettePrimaryColorListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only one mapped id, so the array needs just 2 slots, 0 and 1.
        sViewsWithIds.put(R.id.tooglePrimary, 1);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutColorPalettePrimaryColorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LayoutColorPalettePrimaryColorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[1]
            );
        // The container comes from slot 0 and is cast to ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requested last, after both fields are assigned.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for every variable id without storing anything, so a caller cannot tell
        // from this result which ids the layout uses.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every call, in line with the 0 local fields passed to super.
        return false;
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
