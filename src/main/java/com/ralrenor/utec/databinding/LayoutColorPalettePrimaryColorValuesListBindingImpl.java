/*
 * Binds the primary color values list layout. It finds the root ConstraintLayout and the color
 * code card in the inflated tree, and after that it tracks only whether a rebind is pending,
 * because it evaluates no binding expressions. The public constructor maps the views and the
 * private one hands them to the base class. The private constructor then clears the root tag,
 * registers the binding on the root and calls invalidateAll, whose scheduled rebind ends in
 * executeBindings resetting the flag to zero.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrenor.utec.R;

public class LayoutColorPalettePrimaryColorValuesListBindingImpl extends LayoutColorPalettePrimaryColorValuesListBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.cardColorCode, 1);
    }
    public final ConstraintLayout rootLayout;

    public LayoutColorPalettePrimaryColorValuesListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 2 is slot 0 for the root plus slot 1 for the card that sViewIds maps.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }
    private LayoutColorPalettePrimaryColorValuesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id and value but stores nothing, since this binding has no
        // variable fields to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
