/*
 * Wires the add-on selection layout, which includes the app_bar_bundling layout, to its binding
 * fields. The include table puts the app bar's binding in slot 1. The id table puts twelve views
 * in slots 2 to 13 of a fourteen-slot array, with the root at slot 0. The included binding counts
 * as one local field, so the dirty flag for a full rebind is the next bit up, 0x2. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each act on this binding and then
 * forward to the toolbar binding.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class ActivitySelectAddOnBindingImpl extends ActivitySelectAddOnBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the fourteen binding slots that mapBindings uses below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Under the root at slot 0, the view tagged app_bar_bundling is bound with the
        // app_bar_bundling layout, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"app_bar_bundling"}, new int[] {1}, new int[] {R.layout.app_bar_bundling});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.priceLayout, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.tc_price, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.text2, 7);
        sViewsWithIds.put(R.id.layout_view_more, 8);
        sViewsWithIds.put(R.id.layout_view_more1, 9);
        sViewsWithIds.put(R.id.view_more_button, 10);
        sViewsWithIds.put(R.id.view_more_icon, 11);
        sViewsWithIds.put(R.id.continuee, 12);
        sViewsWithIds.put(R.id.utec_loader_view, 13);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout mboundView0;

    public ActivitySelectAddOnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAddOnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single included binding passed from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.ralrenor.utec.databinding.AppBarBundlingBinding) bindings[1]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[13]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the app bar binding as contained in this one, so a rebind request from it is
        // passed up to this binding.
        setContainedBinding(this.toolbarBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated after this binding's own bit is set, so both report pending
        // work before the rebind runs.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        toolbarBinding.executePendingBindings();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. The app bar still counts as pending when its own flags are
        // set, even if this binding's are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

}
