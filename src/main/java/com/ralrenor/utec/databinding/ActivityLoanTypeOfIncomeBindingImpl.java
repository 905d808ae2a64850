/*
 * Concrete binding for the income type layout, whose only included layout is the tool bar at slot
 * 1. mapBindings fills a 16-slot array that the private constructor casts into the superclass
 * fields. dirtyFlags only records that a rebind is pending, and each lifecycle call is mirrored
 * onto the tool bar binding. setVariable and onFieldChange return fixed results, so no variables
 * or observed fields affect the views.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityLoanTypeOfIncomeBindingImpl extends ActivityLoanTypeOfIncomeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by synchronized (this) after construction. 2L is 1L shifted by the local field count
     * of 1 given to super, and executeBindings resets it to 0.
     */
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    public ActivityLoanTypeOfIncomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root layout, 1 is the included tool bar and 2 to 15 are the id views, for
        // 16 slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityLoanTypeOfIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes here must agree with sViewsWithIds. For example, tv_typeOfIncome is put at 2, so
        // bindings[2] is passed as the last TextView argument, tvTypeOfIncome.
        super(bindingComponent, root, 1, (RelativeLayout)bindings[12], (ImageView)bindings[10], (ImageView)bindings[7], (ImageView)bindings[4], (TextView)bindings[14], (LinearLayout)bindings[9], (LinearLayout)bindings[6], (LinearLayout)bindings[3], (NewToolBarBinding)bindings[1], (TextView)bindings[13], (TextView)bindings[11], (TextView)bindings[8], (TextView)bindings[5], (TextView)bindings[2], (UtecLoaderView)bindings[15]);
        // All dirty bits start set. invalidateAll() then narrows them to 2L.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        if (this.toolBar != null) {
            setContainedBinding(this.toolBar);
        }

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the tool bar link is set up, because invalidateAll() calls toolBar.invalidateAll().
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Only the tool bar's pending work is executed. None of this layout's own views is updated
        // here.
        executeBindingsOn(this.toolBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked only after the lock is released, once the own flag is zero.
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
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing, so setting any variable leaves
        // the views unchanged.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no change ever marks this binding dirty or
        // requests a rebind.
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The root at slot 0 holds the new_tool_bar include, which mapBindings binds into slot 1
        // as a NewToolBarBinding.
        sIncludes.setIncludes(0, new String[]{"new_tool_bar"}, new int[]{1}, new int[]{R.layout.new_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_typeOfIncome, 2);
        sViewsWithIds.put(R.id.lyt_self_employed, 3);
        sViewsWithIds.put(R.id.cb_self_employed, 4);
        sViewsWithIds.put(R.id.tv_self_employed, 5);
        sViewsWithIds.put(R.id.lyt_salaried_professional, 6);
        sViewsWithIds.put(R.id.cb_salaried_professional, 7);
        sViewsWithIds.put(R.id.tv_salaried_professional, 8);
        sViewsWithIds.put(R.id.lyt_retired, 9);
        sViewsWithIds.put(R.id.cb_retired, 10);
        sViewsWithIds.put(R.id.tv_retired, 11);
        sViewsWithIds.put(R.id.bottom_cta, 12);
        sViewsWithIds.put(R.id.tv_back_button, 13);
        sViewsWithIds.put(R.id.incometype_to_typeofloan, 14);
        sViewsWithIds.put(R.id.utec_loader_view, 15);
    }
}
