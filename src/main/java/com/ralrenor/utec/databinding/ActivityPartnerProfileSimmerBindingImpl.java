/*
 * Builds the shimmer placeholder binding. mapBindings fills 23 slots: slot 1 is the included
 * toolbar binding and slots 2 to 22 are plain views found by ID. The typed slots go to the base
 * constructor and the toolbar is registered as a child. The partner profile binding holds its slot
 * 4 include as this binding's base type, so its executeBindings, invalidateAll and
 * setLifecycleOwner calls arrive here and are passed on to the toolbar. Its own state is a single
 * dirty flag guarded by the binding's monitor.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;

public class ActivityPartnerProfileSimmerBindingImpl extends ActivityPartnerProfileSimmerBinding {

    /**
     * Index 0, the root, includes new_tool_bar once, placed in slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View IDs for slots 2 to 22; the root in slot 0 and the toolbar in slot 1 bring the total to
     * 23 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"new_tool_bar"}, new int[]{1}, new int[]{R.layout.new_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userImageConstant, 2);
        sViewsWithIds.put(R.id.partnerBanner, 3);
        sViewsWithIds.put(R.id.ivPartnerImage, 4);
        sViewsWithIds.put(R.id.tvPartnerName, 5);
        sViewsWithIds.put(R.id.tvPersona, 6);
        sViewsWithIds.put(R.id.externalCta, 7);
        sViewsWithIds.put(R.id.ctaShareVia, 8);
        sViewsWithIds.put(R.id.ctaDirection, 9);
        sViewsWithIds.put(R.id.ctaCall, 10);
        sViewsWithIds.put(R.id.ctaDownload, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.mcPlayer, 13);
        sViewsWithIds.put(R.id.ivThumbnail, 14);
        sViewsWithIds.put(R.id.lineOne, 15);
        sViewsWithIds.put(R.id.clPersonal, 16);
        sViewsWithIds.put(R.id.tvPersonalInfo, 17);
        sViewsWithIds.put(R.id.tvAddressIcon, 18);
        sViewsWithIds.put(R.id.tvAddress, 19);
        sViewsWithIds.put(R.id.tvEmailIcon, 20);
        sViewsWithIds.put(R.id.tvEmail, 21);
        sViewsWithIds.put(R.id.lineTwo, 22);
    }

    /**
     * Overwritten by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ActivityPartnerProfileSimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPartnerProfileSimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: clPersonal
        // comes first, from slot 16.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (NewToolBarBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Slot 0 is the root; its tag is cleared once it has been located.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Registering the toolbar sends its rebind requests up to this binding; the null check
        // covers a toolbar that mapBindings did not produce.
        ViewDataBinding toolBarBindingvar = this.toolBarBinding;
        if (toolBarBindingvar != null) {
            setContainedBinding(toolBarBindingvar);
        }

        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Runs after the toolbar field is set, because invalidateAll calls into the toolbar.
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
        // 0x2 is 1 shifted left by the local field count of 1; the toolbar is invalidated too, so
        // the scheduled pass redoes both.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
