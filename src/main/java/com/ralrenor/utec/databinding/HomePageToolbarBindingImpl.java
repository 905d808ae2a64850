/*
 * Binds the toolbar layout, whose only mapped child is the title view. mapBindings fills a
 * two-slot array: slot 1 by the title id, and slot 0 as the root ConstraintLayout. The binding
 * declares no variables, so setVariable refuses every id and a rebind just resets the dirty mask.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class HomePageToolbarBindingImpl extends HomePageToolbarBinding {


    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Root ConstraintLayout from slot 0, kept here because the parent type has no field for it.
     */
    public final ConstraintLayout rootLayout;

    static {
        viewIndices.put(R.id.title, 1);
    }
    
    public HomePageToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndices));
    }
    private HomePageToolbarBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] b) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) b[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) b[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false for any id, which tells the caller that this layout has no variable with that
     * id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
