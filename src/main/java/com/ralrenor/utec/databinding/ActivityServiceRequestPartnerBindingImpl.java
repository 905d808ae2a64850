/*
 * Connects the inflated service request partner layout to typed view fields and keeps its included
 * toolbar binding in step with it. The static tables tell mapBindings which slot each view id and
 * the new_tool_bar include occupy. The private constructor then casts those slots into the base
 * class fields by position. The binding declares no variables or observed fields, so its only own
 * state is the dirtyFlags word. executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner each act on that word and then forward to the toolbar binding.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.ralrenor.utec.R;

public class ActivityServiceRequestPartnerBindingImpl extends ActivityServiceRequestPartnerBinding {

    /**
     * Records that the root, slot 0, holds one include named new_tool_bar whose binding lands in
     * slot 1; the size 21 has to equal the count later passed to mapBindings.
     */
    public static final IncludedLayouts includes;

    /**
     * Maps view ids to slots 2 through 20 of the mapped array; with the root in 0 and the toolbar
     * in 1, that fills all 21 slots.
     */
    public static final SparseIntArray viewsWithIds;

    public final ConstraintLayout mainLayout;
    /**
     * Starts with every bit set, so the binding counts as dirty until invalidateAll() runs in the constructor
     * and sets the flags to 2.
     */
    public long dirtyFlags = -1L;

    static {
        includes = new IncludedLayouts(21);
        includes.setIncludes(0, new String[]{"new_tool_bar"}, new int[]{1}, new int[]{R.layout.new_tool_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.find_partner_card, 2);
        viewsWithIds.put(R.id.tv_partner_find, 3);
        viewsWithIds.put(R.id.tv_help, 4);
        viewsWithIds.put(R.id.cl_find_partner, 5);
        viewsWithIds.put(R.id.tv_experienc, 6);
        viewsWithIds.put(R.id.radiogroup_experience, 7);
        viewsWithIds.put(R.id.experience_low, 8);
        viewsWithIds.put(R.id.experience_medium, 9);
        viewsWithIds.put(R.id.radiogroup_experience1, 10);
        viewsWithIds.put(R.id.experience_high, 11);
        viewsWithIds.put(R.id.tv_price, 12);
        viewsWithIds.put(R.id.radio_one, 13);
        viewsWithIds.put(R.id.price_low, 14);
        viewsWithIds.put(R.id.price_medium, 15);
        viewsWithIds.put(R.id.price_high, 16);
        viewsWithIds.put(R.id.clButton, 17);
        viewsWithIds.put(R.id.view2, 18);
        viewsWithIds.put(R.id.btn_find_partner, 19);
        viewsWithIds.put(R.id.view3, 20);
    }

    public ActivityServiceRequestPartnerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root once and returns the 21 element array the private
        // constructor reads, with the toolbar binding already built in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }

    private ActivityServiceRequestPartnerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] mappedViews) {
        // Slots are cast and passed in the base constructor's parameter order, not slot order:
        // slot 1 is the toolbar, slot 19 the MaterialButton and slot 17 the first LinearLayout. A
        // view whose type in the layout differs fails here with a ClassCastException. The 1 is the
        // local field count.
        super(bindingComponent, root, 1, (NewToolBarBinding) mappedViews[1],
                (MaterialButton) mappedViews[19],
                (LinearLayout) mappedViews[17],
                (ConstraintLayout) mappedViews[5],
                (RadioButton) mappedViews[11],
                (RadioButton) mappedViews[8],
                (RadioButton) mappedViews[9],
                (ConstraintLayout) mappedViews[2],
                (RadioButton) mappedViews[16],
                (RadioButton) mappedViews[14],
                (RadioButton) mappedViews[15],
                (LinearLayout) mappedViews[13],
                (LinearLayout) mappedViews[7],
                (LinearLayout) mappedViews[10],
                (TextView) mappedViews[6],
                (TextView) mappedViews[4],
                (TextView) mappedViews[3],
                (TextView) mappedViews[12],
                (View) mappedViews[18],
                (View) mappedViews[20]);
        // The included toolbar binding gets this binding as its containing binding. The null check covers the
        // case where slot 1 was not filled.
        if (appBarBinding != null) {
            setContainedBinding(appBarBinding);
        }

        mainLayout = (ConstraintLayout) mappedViews[0];
        // Clears the root's plain tag, then stores this binding under the dataBinding key, which
        // is where DataBindingUtil.getBinding finds it from the view.
        mainLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is assigned, because invalidateAll() reaches into the toolbar binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zeroes the flags under the lock without reading them, since this layout has no
            // expressions of its own to evaluate.
            dirtyFlags = 0L;
        }
        executeBindingsOn(appBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both the initial -1 and the 2 from invalidateAll report
            // pending until executeBindings zeroes the word.
            if (dirtyFlags != 0L)
                return true;
        }

        // A clean outer binding still reports pending while the toolbar has work left.
        if (appBarBinding.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to 2, then invalidates the toolbar, then calls requestRebind(). The toolbar is
            // invalidated before requestRebind() runs.
            dirtyFlags = 2L;
        }

        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this binding.
        return false;
    }
}
