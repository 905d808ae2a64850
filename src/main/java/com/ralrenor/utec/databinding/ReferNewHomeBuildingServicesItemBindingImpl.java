/*
 * Binds the refer-new home building services item layout. mapBindings locates six views by id, and
 * the root ConstraintLayout in slot 0 becomes serviceItemTopView. The constructor tags the root
 * with this binding, marks it dirty and requests a rebind. executeBindings then only clears the
 * flag, since there are no variables.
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

public class ReferNewHomeBuildingServicesItemBindingImpl extends ReferNewHomeBuildingServicesItemBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // Slots 1 to 6 hold the mapped views, and slot 0 is the root.
        viewIdIndex.put(R.id.servcie_item, 1);
        viewIdIndex.put(R.id.selected_checkbox, 2);
        viewIdIndex.put(R.id.service_image, 3);
        viewIdIndex.put(R.id.servcie_name, 4);
        viewIdIndex.put(R.id.mask_layout, 5);
        viewIdIndex.put(R.id.coming_soon_text, 6);
    }

    public long dirtyFlags = -1L;

    public ReferNewHomeBuildingServicesItemBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Size 7 covers six ids plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIdIndex));
    }

    private ReferNewHomeBuildingServicesItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The slots are passed in the parent's parameter order: 6, 5, 2, 1, 4, 3, then the root
        // from 0.
        super(bindingComponent, view, 0, (TextView) bindings[6], (RelativeLayout) bindings[5], (ImageView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[4], (ImageView) bindings[3], (ConstraintLayout) bindings[0]);
        // serviceItemTopView is the root here, so this clears the root's tag after mapping.
        serviceItemTopView.setTag(null);
        // Lets DataBindingUtil return this binding from the root view.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field exists to react to.
        return false;
    }
}
