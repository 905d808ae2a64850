/*
 * Finds the views of the partner service item layout by id, passes them into the parent's fields
 * and keeps the root ConstraintLayout. With no variables to bind, dirtyFlags only records whether
 * a rebind is still due. The constructor sets the flag and requests a rebind, and executeBindings
 * clears it.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PartnerServicesItemBindingImpl extends PartnerServicesItemBinding {

    /**
     * The four ids take slots 1 to 4 of the mapped array, and mapBindings puts the root in slot 0.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.ivServiceImage, 1);
        viewIdIndex.put(R.id.tvServiceName, 2);
        viewIdIndex.put(R.id.cgServiceList, 3);
        viewIdIndex.put(R.id.lineOne, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public PartnerServicesItemBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Size 5 covers the four ids plus the root slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdIndex));
    }

    private PartnerServicesItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The slots follow the parent's parameter order: chip group (3), image (1), divider (4),
        // then name (2).
        super(bindingComponent, view, 0, (ChipGroup) bindings[3], (CircleImageView) bindings[1], (View) bindings[4], (MaterialTextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Tags the root view with this binding under the data binding key so DataBindingUtil
        // lookups on that view return it.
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
        // Schedules executeBindings for a later frame. Until that runs, hasPendingBindings reports
        // true.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // report a change for.
        return false;
    }
}
