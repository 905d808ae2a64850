/*
 * Builds the design reference-image binding from an inflated root. mapBindings fills an array by
 * the ID table below. The private constructor casts each slot and passes the views to the abstract
 * parent. A single dirtyFlags field, guarded by the instance lock, records pending work.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, and there are
 * no view values to push during a pass.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityThreedSelectDesignReferenceImgBindingImpl extends ActivityThreedSelectDesignReferenceImgBinding  {

    public static final SparseIntArray viewIdToIndex;
    static {
        // Slot 0 is reserved for the root, so the ID slots run from 1 to 10. For example, btnSave
        // maps to slot 9, which the constructor casts to Button.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.header, 1);
        viewIdToIndex.put(R.id.back_button, 2);
        viewIdToIndex.put(R.id.title, 3);
        viewIdToIndex.put(R.id.tvTitleLabel, 4);
        viewIdToIndex.put(R.id.rvDesigns, 5);
        viewIdToIndex.put(R.id.empty_view, 6);
        viewIdToIndex.put(R.id.image, 7);
        viewIdToIndex.put(R.id.textview, 8);
        viewIdToIndex.put(R.id.btnSave, 9);
        viewIdToIndex.put(R.id.uTechLoaderView, 10);
    }

    /**
     * Starts with every bit set and is replaced by 1 in the constructor's invalidateAll. Any
     * nonzero value means a pass is pending.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public ActivityThreedSelectDesignReferenceImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View bindingRoot) {
        // The size of 11 is the root plus the ten mapped IDs, because the highest slot, 10, needs
        // an array of length 11.
        this(bindingComponent, bindingRoot, ViewDataBinding.mapBindings(bindingComponent, bindingRoot, 11,
                null, viewIdToIndex));
    }
    private ActivityThreedSelectDesignReferenceImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View bindingRoot,
                                                              Object[] bindings) {
        super(bindingComponent, bindingRoot, 0
                , (ImageView) bindings[2]
                , (Button) bindings[9]
                , (RelativeLayout) bindings[6]
                , (Toolbar) bindings[1]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (UtecLoaderView) bindings[10]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag used while mapping, then setRootTag stores this binding on the root so it
        // can be retrieved from the view.
        this.rootLayout.setTag(null);
        setRootTag(bindingRoot);
        // Leaves the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read uses the same lock as the writes in invalidateAll and executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does here.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
