/*
 * Concrete binding for the expert type layout. mapBindings gathers the root and three checkboxes
 * into four slots, and the constructor casts them to the parent's fields. The rest keeps a dirty
 * flag that executeBindings clears.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrenor.utec.R;

@SuppressWarnings("unchecked")
public class FragmentExpertTypeBindingImpl extends FragmentExpertTypeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Layout order gives architect 1, engineer 2 and contractor 3. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.architect_checkbox, 1);
        sViewsWithIds.put(R.id.engineer_checkbox, 2);
        sViewsWithIds.put(R.id.contractor_checkbox, 3);
    }
    /**
     * Starts with every bit set until invalidateAll() runs in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentExpertTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus three checkboxes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentExpertTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contractor_checkbox is in slot 3, so bindings[3] fills the second parameter,
        // contractorCheckbox.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only resets the flags, since nothing is bound.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, until executeBindings() clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0x1, then calls requestRebind() outside the lock.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
