/*
 * Fills the stage item binding from an inflated view tree. mapBindings collects five slots: the
 * ConstraintLayout root in slot 0 and four id-tagged views in slots 1 to 4. The private
 * constructor casts them into the superclass. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings, and each touches it under the instance lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrenor.utec.R;

public class HomePageHomeBuildingStageItemTwoBindingImpl extends HomePageHomeBuildingStageItemTwoBinding  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Begins at -1 so the binding reads as dirty until the first executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 1);
        sViewsWithIds.put(R.id.ivImageView, 2);
        sViewsWithIds.put(R.id.tvCurrentStageName, 3);
        sViewsWithIds.put(R.id.currentStageBtn, 4);
    }

    public HomePageHomeBuildingStageItemTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private HomePageHomeBuildingStageItemTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds ivBackground and is passed on, even though the superclass keeps no field
        // for it. The root in slot 0 becomes defaultLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // The superclass constructor already set defaultLayout to slot 0, the root. Its tag is
        // cleared here before setRootTag attaches this binding.
        this.defaultLayout.setTag(null);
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
            mDirtyFlags = 0L;
        }
    }
}
