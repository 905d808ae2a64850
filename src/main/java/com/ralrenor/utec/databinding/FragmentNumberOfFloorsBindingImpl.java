/*
 * Concrete binding for the floor-count layout. mapBindings places the root in slot 0 and the five
 * check boxes in slots 1 to 5 by id, and the private constructor passes them on to the base
 * fields. No variable is bound and no field is observed, so the remaining methods only manage one
 * dirty bit.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNumberOfFloorsBindingImpl extends FragmentNumberOfFloorsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots rise with the floor count: ground floor is slot 1 and ground plus four is slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrenor.utec.R.id.cbGroundFloor, 1);
        sViewsWithIds.put(com.ralrenor.utec.R.id.cbGroundPlusOneFloor, 2);
        sViewsWithIds.put(com.ralrenor.utec.R.id.cbGroundPlusTwoFloor, 3);
        sViewsWithIds.put(com.ralrenor.utec.R.id.cbGroundPlusThreeFloor, 4);
        sViewsWithIds.put(com.ralrenor.utec.R.id.cbGroundPlusFourFloor, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLinearLayout;

    public FragmentNumberOfFloorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids, with no include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentNumberOfFloorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so slot 5 (ground plus four)
        // is second and slot 3 (ground plus two) is last.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flag to 0x1 and requests the first binding pass.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, since no expression binds any view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
