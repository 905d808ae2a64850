/*
 * Connects the services layout to FragmentPartnerServiceBinding. mapBindings fills a 6-slot array
 * from the id table, the private constructor casts slots into the superclass parameters, and the
 * root in slot 0 is tagged with this binding. The dirty-flag methods share mDirtyFlags under the
 * instance lock. Construction ends with invalidateAll(), and executeBindings() clears the flags
 * without touching any view.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

public class FragmentPartnerServiceBindingImpl extends FragmentPartnerServiceBinding  {

    /**
     * Five ids in slots 1 to 5, plus the root, give the count 6; rvServicesList in slot 5 becomes
     * servicesList.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.emptyLayout, 1);
        sViewIds.put(R.id.emptyImage, 2);
        sViewIds.put(R.id.empty_message, 3);
        sViewIds.put(R.id.dataLayout, 4);
        sViewIds.put(R.id.rvServicesList, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPartnerServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }
    private FragmentPartnerServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (MaterialTextView) bindings[3]
            , (RecyclerView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores the binding under the data-binding key so DataBindingUtil.getBinding(root) can
        // return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, which makes hasPendingBindings() return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is the all-ones field initialiser or
            // the 0x1 from invalidateAll().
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
