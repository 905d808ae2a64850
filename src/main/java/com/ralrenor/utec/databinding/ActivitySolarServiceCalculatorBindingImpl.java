/*
 * Connects the solar service calculator layout to ActivitySolarServiceCalculatorBinding, including
 * the new_tool_bar include as header. mapBindings fills fifteen slots from the tree, and the
 * private constructor casts them into the superclass. The header then follows this binding through
 * execute, invalidate, pending checks and lifecycle owner changes. No variable or observed field
 * is bound here.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class ActivitySolarServiceCalculatorBindingImpl extends ActivitySolarServiceCalculatorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 holds the toolbar include at slot 1, and fifteen matches the
        // mapBindings count.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"new_tool_bar"}, new int[]{1}, new int[]{R.layout.new_tool_bar});
        // Ids fill slots 2 to 14. For example, R.id.edt_avg_monthly_bill takes 9, which the
        // private constructor casts to EditText as the superclass's edtAvgMonthlyBill.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.utec_loader_view, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.main_layout, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.following_details_text, 6);
        sViewsWithIds.put(R.id.average_monthly_bill, 7);
        sViewsWithIds.put(R.id.average_monthly_bill_rl, 8);
        sViewsWithIds.put(R.id.edt_avg_monthly_bill, 9);
        sViewsWithIds.put(R.id.seperator1, 10);
        sViewsWithIds.put(R.id.average_unit_consumed_wrapper, 11);
        sViewsWithIds.put(R.id.average_monthly_bill_unit, 12);
        sViewsWithIds.put(R.id.average_monthly_bill_label, 13);
        sViewsWithIds.put(R.id.continue_button, 14);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySolarServiceCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySolarServiceCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 is cast only to View, so any view type at that id passes the cast. Every other
        // slot needs its exact widget type.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.ralrenor.utec.databinding.NewToolBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.view.View) bindings[10]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[2]
            );
        this.setContainedBinding(this.header);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the flag initializer, so it sets 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock first keeps an invalidation made during the header
            // pass for the next round.
            mDirtyFlags = 0L;
        }
        header.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while either this binding or the header has work queued.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits just above the single local field slot passed to the superclass.
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares this owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
