/*
 * Fills the addons binding from a six-slot view array: slot 0 is the root, which here is the
 * LinearLayout itself, and slots 1 to 5 come from the ids in sViewsWithIds. The dirty flag is the
 * only state. invalidateAll sets it and asks for a rebind, executeBindings clears it and
 * hasPendingBindings reads it, each under the object lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class AddonsLayoutBindingImpl extends AddonsLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addons_collapse, 1);
        sViewsWithIds.put(R.id.addons_text, 2);
        sViewsWithIds.put(R.id.addons_arrow, 3);
        sViewsWithIds.put(R.id.addons_categories_recycle, 4);
        sViewsWithIds.put(R.id.addonsRecycle, 5);
    }

    public AddonsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AddonsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No separate rootLayout field exists because the root LinearLayout, bindings[0], is
        // passed as addonLinear.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on the root, which mapping used to place it at slot 0.
        this.addonLinear.setTag(null);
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
        // Sets the flags to 1 under the lock, then calls requestRebind().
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
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, since the field count passed up is 0, so no field
     * change ever calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
