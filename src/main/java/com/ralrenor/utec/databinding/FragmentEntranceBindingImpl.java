/*
 * Concrete binding for the entrance layout. mapBindings collects the root and four checkboxes into
 * a five-slot array, and the constructor casts them and passes them up. The remaining methods only
 * track a dirty flag for rebinds.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrenor.utec.R;

@SuppressWarnings("unchecked")
public class FragmentEntranceBindingImpl extends FragmentEntranceBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the layout order north, south, east, west, from 1 to 4. Slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbNorth, 1);
        sViewsWithIds.put(R.id.cbSouth, 2);
        sViewsWithIds.put(R.id.cbEast, 3);
        sViewsWithIds.put(R.id.cbWest, 4);
    }
    /**
     * Starts with every bit set until the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentEntranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus four checkboxes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentEntranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects east first. cbEast is in slot 3, so bindings[3] goes first, followed
        // by slots 1, 2 and 4.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once it has been found.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No views are bound, so only the flags are reset.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit remains set, until executeBindings() clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Marks bit 0x1, then calls requestRebind() after the lock is released.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never requests a rebind.
        return false;
    }
}
