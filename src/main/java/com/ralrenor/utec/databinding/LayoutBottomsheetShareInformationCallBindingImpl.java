/*
 * Binds the share-information call sheet: callNow and callBackLater take slots 1 and 2,
 * mapBindings fills three slots from the root, and slot 0 is kept as the RelativeLayout container.
 * With no variables or observed fields, the methods only keep dirtyFlags, under the instance lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class LayoutBottomsheetShareInformationCallBindingImpl extends LayoutBottomsheetShareInformationCallBinding {

    /**
     * The put order, callNow then callBackLater, sets the slot numbers the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.callNow, 1);
        sViewsWithIds.put(R.id.callBackLater, 2);
    }
    /**
     * Slot 0 of the mapped array, held in this class only.
     */
    public final android.widget.RelativeLayout rootLayout;

    public LayoutBottomsheetShareInformationCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutBottomsheetShareInformationCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // callBackLater is slot 2 but the first parameter, so bindings[2] comes before
        // bindings[1].
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Marks one pending bit, which hasPendingBindings then reports as true.
        synchronized (this) {
                dirtyFlags = 1;
            }
        requestRebind();
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
