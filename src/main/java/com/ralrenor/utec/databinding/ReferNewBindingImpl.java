/*
 * Binds the refer-new service item layout by mapping six views by id and passing them, with the
 * root ConstraintLayout, into the parent constructor. The root becomes serviceItemTopLayout. The
 * constructor tags the root with this binding and requests a rebind. Because no variables exist,
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ralrenor.utec.R;

public class ReferNewBindingImpl extends ReferNewBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // The six ids take slots 1 to 6. The top ConstraintLayout root takes slot 0.
        viewIdIndex.put(R.id.servcie_item, 1);
        viewIdIndex.put(R.id.selected_checkbox, 2);
        viewIdIndex.put(R.id.service_image, 3);
        viewIdIndex.put(R.id.servcie_name, 4);
        viewIdIndex.put(R.id.mask_layout, 5);
        viewIdIndex.put(R.id.coming_soon_text, 6);
    }

    /**
     * -1L sets every bit, so a binding is pending before invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ReferNewBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Size 7 covers six ids plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIdIndex));
    }

    private ReferNewBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The slots follow the parent's parameter order; for example, coming_soon_text from slot 6
        // comes first, and slot 0, the root, comes last as serviceItemTop.
        super(bindingComponent, view, 0, (TextView) bindings[6], (RelativeLayout) bindings[5], (ImageView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[4], (ImageView) bindings[3], (ConstraintLayout) bindings[0]);
        // Clears the root's tag through the parent field set from slot 0.
        serviceItemTopLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Schedules executeBindings for a later frame.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing triggers a rebind.
        return false;
    }
}
