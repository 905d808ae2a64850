/*
 * Connects the projects layout to FragmentPartnerProjectsBinding through
 * ViewDataBinding.mapBindings and a seven-entry id table, with the root in slot 0 of the 8-slot
 * array. The constructor tags the root view with this binding and ends by marking it dirty.
 * executeBindings() then only clears the flags, since the class binds no data to views.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

public class FragmentPartnerProjectsBindingImpl extends FragmentPartnerProjectsBinding  {

    /**
     * Slot numbers follow the layout's view order, not the parameter order. dataLayout is slot 4
     * but is passed first, and rvProject in slot 7 becomes projectList.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.emptyLayout, 1);
        sViewIds.put(R.id.emptyImage, 2);
        sViewIds.put(R.id.empty_message, 3);
        sViewIds.put(R.id.dataLayout, 4);
        sViewIds.put(R.id.tvNumberOfProject, 5);
        sViewIds.put(R.id.viewAll, 6);
        sViewIds.put(R.id.rvProject, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPartnerProjectsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }
    private FragmentPartnerProjectsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the actual view class; for example, slot 7 is cast to RecyclerView,
        // and a different view type there would throw ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (MaterialTextView) bindings[3]
            , (RecyclerView) bindings[7]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must stay after the field and tag setup. It sets the dirty bit and asks ViewDataBinding
        // to schedule executePendingBindings().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, so hasPendingBindings() reports pending work.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
