/*
 * Implements the total-area binding by finding nineteen views, a root ScrollView plus eighteen
 * id-mapped views, and passing them to the FragmentTotalAreaBinding constructor. The dirty flags
 * only record that a full invalidation is pending. invalidateAll() sets them and requests a
 * rebind, hasPendingBindings() reads them, and executeBindings() clears them without touching any
 * view.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class FragmentTotalAreaBindingImpl extends FragmentTotalAreaBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each layout id gets its own slot from 1 to 18; slot 0 is left for the root, which is why
        // mapBindings is asked for 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etMinArea, 1);
        sViewsWithIds.put(R.id.tvMinText, 2);
        sViewsWithIds.put(R.id.etMaxArea, 3);
        sViewsWithIds.put(R.id.tvMaxText, 4);
        sViewsWithIds.put(R.id.rlOr, 5);
        sViewsWithIds.put(R.id.tvText, 6);
        sViewsWithIds.put(R.id.cb0, 7);
        sViewsWithIds.put(R.id.cb500, 8);
        sViewsWithIds.put(R.id.cb750, 9);
        sViewsWithIds.put(R.id.cb1000, 10);
        sViewsWithIds.put(R.id.cb1250, 11);
        sViewsWithIds.put(R.id.cb1500, 12);
        sViewsWithIds.put(R.id.cb2000, 13);
        sViewsWithIds.put(R.id.cb2500, 14);
        sViewsWithIds.put(R.id.cb3000, 15);
        sViewsWithIds.put(R.id.cb4000, 16);
        sViewsWithIds.put(R.id.cb5000, 17);
        sViewsWithIds.put(R.id.cb6000, 18);
    }
    /**
     * Any nonzero value reads as pending; the constructor's invalidateAll() replaces the initial
     * all-ones value with 0x1L until executeBindings() resets it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.ScrollView mboundView0;

    public FragmentTotalAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentTotalAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: checkBox0 takes
        // bindings[7] because cb0 maps to 7, while maxAreaEdit takes bindings[3] from etMaxArea. A
        // view whose actual class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root view; its tag is cleared before setRootTag(root) links this binding
        // to it, so DataBindingUtil.getBinding(root) can return it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so requestRebind() sees a fully built binding.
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
            // Checked under the lock shared with invalidateAll() and executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;;
        }
    }
}
