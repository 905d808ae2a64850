/*
 * Binds the raised service adapter row by mapping its single text view by id and keeping the root
 * ConstraintLayout. The constructor tags the root with this binding, marks it dirty and requests a
 * rebind, and executeBindings only clears the flag because no variables exist.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ralrenor.utec.R;

public class RaisedServiceAdapterBindingImpl extends RaisedServiceAdapterBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // The one mapped id takes slot 1, and slot 0 is the root ConstraintLayout.
        viewIdIndex.put(R.id.unraised_service, 1);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public RaisedServiceAdapterBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Size 2 covers one id plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewIdIndex));
    }

    private RaisedServiceAdapterBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Tags the root with this binding so DataBindingUtil can return it from the view.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Reports every variable id as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observable local fields, no field change can trigger a rebind.
        return false;
    }
}
