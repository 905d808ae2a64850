/*
 * Locates the add-new-site form's views and its included toolbar, then hands them to
 * ActivityAddNewSiteFormBinding. mapBindings fills a 22-slot array from two static tables:
 * sIncludes says where the new_tool_bar include is bound, and sViewsWithIds maps the other ids to
 * slots. The toolbar binding is registered as contained. Invalidation, pending checks, the
 * lifecycle owner and binding passes are each passed on to it, so the parent and child stay in
 * step.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrenor.utec.R;

public class ActivityAddNewSiteFormBindingImpl extends ActivityAddNewSiteFormBinding {

    /**
     * IncludedLayouts(22) matches the bindings array size. setIncludes(0, ...) records that the
     * view in slot 0, the root, holds one include whose binding goes in slot 1 and comes from
     * R.layout.new_tool_bar. The three arrays are paired by position.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"new_tool_bar"},
            new int[] {1},
            new int[] {R.layout.new_tool_bar});
        // Ids take slots 2 to 21, because slots 0 and 1 are already taken by the root and the
        // toolbar binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.site_name_layout, 3);
        sViewsWithIds.put(R.id.site_name_edittext, 4);
        sViewsWithIds.put(R.id.house_number_layout, 5);
        sViewsWithIds.put(R.id.house_number_edittext, 6);
        sViewsWithIds.put(R.id.address_line_1_layout, 7);
        sViewsWithIds.put(R.id.address_line_1_edittext, 8);
        sViewsWithIds.put(R.id.address_line_two_layout, 9);
        sViewsWithIds.put(R.id.address_line_two_edittext, 10);
        sViewsWithIds.put(R.id.pincode_layout, 11);
        sViewsWithIds.put(R.id.pincode_edittext, 12);
        sViewsWithIds.put(R.id.city_layout, 13);
        sViewsWithIds.put(R.id.city_edittext, 14);
        sViewsWithIds.put(R.id.state_layout, 15);
        sViewsWithIds.put(R.id.state_edittext, 16);
        sViewsWithIds.put(R.id.home_building_stage_layout, 17);
        sViewsWithIds.put(R.id.home_building_stage_dropdown, 18);
        sViewsWithIds.put(R.id.card_save_button, 19);
        sViewsWithIds.put(R.id.save_button, 20);
        sViewsWithIds.put(R.id.utec_loader_view, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddNewSiteFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indexes 0 to 21; sIncludes lets mapBindings place the toolbar binding in
        // slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewSiteFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves bit 0x1, so invalidateAll uses the next bit, 0x2. Slot
        // 1 arrives as a NewToolBarBinding object rather than a view.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.ralrenor.utec.databinding.NewToolBarBinding) bindings[1]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container, so a rebind that the toolbar
        // requests is routed through this binding's scheduling.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit. The toolbar keeps its own flags, so it must be
                // invalidated separately.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's flags are separate, so a pass still pending there counts as pending here
        // even when this binding's own flags are zero.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to the toolbar as well, so its expressions observe with the same owner as the
        // form.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending pass right after this one, so both update in the same frame.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
