/*
 * Binds a home studio list item: it maps the root ConstraintLayout and nine ID-mapped views into a
 * ten-slot array, passes nine of them to the base class and keeps the root as rootLayout. No
 * expressions are bound; invalidateAll sets the dirty flag to 1 and schedules a rebind, and
 * executeBindings only clears it.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

public class LayoutItemHomeStudioBindingImpl extends LayoutItemHomeStudioBinding {

    /**
     * Slots run from centerCard at 1 to directionButton at 9; slot 0 stays for the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.centerCard, 1);
        sViewIds.put(R.id.title, 2);
        sViewIds.put(R.id.location, 3);
        sViewIds.put(R.id.address, 4);
        sViewIds.put(R.id.directionTimeLayout, 5);
        sViewIds.put(R.id.direction, 6);
        sViewIds.put(R.id.time, 7);
        sViewIds.put(R.id.call, 8);
        sViewIds.put(R.id.directionButton, 9);
    }
    public final ConstraintLayout rootLayout;

    public LayoutItemHomeStudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }
    private LayoutItemHomeStudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: address maps to slot 4 and is the first argument, while centerCard, slot 1, is
        // the third.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[4]
            , (MaterialButton) bindings[8]
            , (MaterialCardView) bindings[1]
            , (MaterialTextView) bindings[6]
            , (MaterialButton) bindings[9]
            , (ConstraintLayout) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the scheduled rebind sees a fully
        // built binding.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
