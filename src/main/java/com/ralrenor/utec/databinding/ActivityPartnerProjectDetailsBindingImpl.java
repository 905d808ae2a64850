/*
 * Builds the partner project details binding from a 26-slot map: slot 0 is the root, slot 1 is the
 * included toolbar binding and slots 2 to 25 are views found by ID. The typed slots are passed to
 * the base constructor, the toolbar becomes a child binding and the root is tagged with this
 * binding. With no variables of its own, each lifecycle method sets or clears one dirty flag and
 * forwards the call to the toolbar, so the two always rebind together.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;

public class ActivityPartnerProjectDetailsBindingImpl extends ActivityPartnerProjectDetailsBinding {

    /**
     * Index 0, the root, includes new_tool_bar once, in slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View IDs for slots 2 to 25; adding the root and toolbar slots gives the 26 entries requested
     * from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"new_tool_bar"}, new int[]{1}, new int[]{R.layout.new_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcImagesList, 2);
        sViewsWithIds.put(R.id.tvPhotoCount, 3);
        sViewsWithIds.put(R.id.tvProjectDetails, 4);
        sViewsWithIds.put(R.id.tvProjectName, 5);
        sViewsWithIds.put(R.id.tvProjectTitle, 6);
        sViewsWithIds.put(R.id.tvProjectLocationTitle, 7);
        sViewsWithIds.put(R.id.tvProjectLocationAddress, 8);
        sViewsWithIds.put(R.id.tvProjectDateText, 9);
        sViewsWithIds.put(R.id.tvProjectDate, 10);
        sViewsWithIds.put(R.id.tvService, 11);
        sViewsWithIds.put(R.id.cgServiceList, 12);
        sViewsWithIds.put(R.id.tvPlotDetails, 13);
        sViewsWithIds.put(R.id.plotDetailsLayout, 14);
        sViewsWithIds.put(R.id.plotLayout, 15);
        sViewsWithIds.put(R.id.tvPlotAreaTitle, 16);
        sViewsWithIds.put(R.id.tvPlotArea, 17);
        sViewsWithIds.put(R.id.lineOne, 18);
        sViewsWithIds.put(R.id.roomLayout, 19);
        sViewsWithIds.put(R.id.tvRoomTittle, 20);
        sViewsWithIds.put(R.id.tvRoomData, 21);
        sViewsWithIds.put(R.id.lineTwo, 22);
        sViewsWithIds.put(R.id.floorLayout, 23);
        sViewsWithIds.put(R.id.tvFloorTittle, 24);
        sViewsWithIds.put(R.id.tvFloorData, 25);
    }

    /**
     * Overwritten by invalidateAll at the end of the constructor, before any rebind runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityPartnerProjectDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree from root and returns views and the toolbar binding at the
        // slot numbers declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPartnerProjectDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second argument is slot 0, the root, which the base class stores as detailsLayout,
        // so there is no separate root field here; the local field count is 1.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (NewToolBarBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // Clears the tag on the root once it has been located.
        this.detailsLayout.setTag(null);
        // Registering the toolbar forwards its rebind requests to this binding; the null check
        // skips it if mapBindings found no include.
        ViewDataBinding toolBarBindingvar = this.toolBarBinding;
        if (toolBarBindingvar != null) {
            setContainedBinding(toolBarBindingvar);
        }

        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Must follow the field assignments above, because it calls toolBarBinding.invalidateAll.
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        toolBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
