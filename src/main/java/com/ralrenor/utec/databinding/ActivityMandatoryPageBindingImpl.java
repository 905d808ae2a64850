/*
 * Concrete binding for activity_mandatory_page, with a ConstraintLayout root and the tool bar as
 * its single included layout at slot 1. mapBindings fills 11 slots that the private constructor
 * casts into the superclass fields. The rest of the class keeps a pending flag and forwards
 * invalidate, execute, pending checks and the lifecycle owner to the tool bar binding.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityMandatoryPageBindingImpl extends ActivityMandatoryPageBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to 2L by invalidateAll, which is 1L shifted by the local field count of 1, and reset to
     * 0 by executeBindings. It is guarded by synchronized (this) outside the constructor.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public ActivityMandatoryPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMandatoryPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index check, for example: card_save_button is registered at 4, so bindings[4] is the
        // MaterialCardView argument cardSaveButton, and mainRecycleView at 3 becomes the
        // RecyclerView.
        super(bindingComponent, root, 1, (MaterialCardView)bindings[4], (MaterialButton)bindings[5], (RecyclerView)bindings[3], (RelativeLayout)bindings[7], (TextView)bindings[9], (TextView)bindings[8], (NewToolBarBinding)bindings[1], (ConstraintLayout)bindings[6], (TextView)bindings[10], (UtecLoaderView)bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        if (this.toolBar != null) {
            setContainedBinding(this.toolBar);
        }

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, because invalidateAll() reaches toolBar.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Clears only the outer flag. The tool bar binding runs its own pending work, and no view
        // of this layout is set.
        executeBindingsOn(this.toolBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when the outer flag is zero, and asked after leaving the lock.
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.toolBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The tool bar binding gets the same owner as this one.
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root at slot 0 carries the new_tool_bar include, which is bound into slot 1.
        sIncludes.setIncludes(0, new String[]{"new_tool_bar"}, new int[]{1}, new int[]{R.layout.new_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.utec_loader_view, 2);
        sViewsWithIds.put(R.id.mainRecycleView, 3);
        sViewsWithIds.put(R.id.card_save_button, 4);
        sViewsWithIds.put(R.id.continue_button, 5);
        sViewsWithIds.put(R.id.update_location, 6);
        sViewsWithIds.put(R.id.service_check_relative, 7);
        sViewsWithIds.put(R.id.textview, 8);
        sViewsWithIds.put(R.id.service_diff_text, 9);
        sViewsWithIds.put(R.id.update_location_text, 10);
    }
}
