/*
 * Binds the plans budget details layout, which includes one app bar layout, by walking the tree
 * once with mapBindings and casting the 13 resulting slots into the base constructor. The app bar
 * binding is registered as contained. Invalidation, pending checks, lifecycle owner changes and
 * execution are all forwarded to it, since this layout evaluates no expressions itself.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;

public class ActivityPlansBudgetDetailsBindingImpl extends ActivityPlansBudgetDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: slot 0 is the root RelativeLayout, slot 1 the ConstraintLayout holding the
        // app_bar include, slot 2 the AppBarBinding, and slots 3 to 12 the views in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {com.ralrenor.utec.R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 3);
        sViewsWithIds.put(R.id.plot_area_relative, 4);
        sViewsWithIds.put(R.id.plot_area, 5);
        sViewsWithIds.put(R.id.seperator, 6);
        sViewsWithIds.put(R.id.plot_area_wrapper, 7);
        sViewsWithIds.put(R.id.spinner1, 8);
        sViewsWithIds.put(R.id.plot_area_label, 9);
        sViewsWithIds.put(R.id.prev_arrow_iv, 10);
        sViewsWithIds.put(R.id.next_arrow_iv, 11);
        sViewsWithIds.put(R.id.utec_loader_view, 12);
    }
    public final android.widget.RelativeLayout mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityPlansBudgetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPlansBudgetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1; the casts follow the base constructor's parameter order, so slot 11
        // (next_arrow_iv) goes first and slot 10 (prev_arrow_iv) sixth.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.ralrenor.utec.databinding.AppBarBinding) bindings[2]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registration must come after the slot casts so that toolbarInclude is already set; it
        // routes the app bar's rebind requests through this binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is 1 shifted by the single local field; the app bar is then invalidated as
                // well, so both refresh on the next rebind.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the app bar count as pending here, so callers need only query this
        // binding.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings right after the own flags are cleared, because this
        // layout has nothing of its own to bind.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables of its own.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
