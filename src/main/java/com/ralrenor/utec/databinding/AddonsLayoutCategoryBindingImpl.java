/*
 * Binds a layout whose root is itself the categories RecyclerView, so the view array has one slot
 * and no id table is needed. The only state is a dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings tests.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

public class AddonsLayoutCategoryBindingImpl extends AddonsLayoutCategoryBinding {

    public AddonsLayoutCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing null for the id table means mapBindings fills only slot 0, the tagged root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private AddonsLayoutCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.addonsCategoriesRecycle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
