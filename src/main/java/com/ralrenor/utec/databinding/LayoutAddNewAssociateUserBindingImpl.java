/*
 * Wires the add-associate-user layout to its binding: sixteen ids map to slots 1 to 16,
 * mapBindings fills a seventeen-slot array from the root, and the private constructor casts each
 * slot in the base constructor's argument order, keeping slot 0 as the ConstraintLayout container.
 * No variables are bound, so executeBindings only clears dirtyFlags; invalidateAll sets it and
 * requests a rebind, and hasPendingBindings reads it, each under the instance lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class LayoutAddNewAssociateUserBindingImpl extends LayoutAddNewAssociateUserBinding {

    /**
     * The puts run in the layout's visual order, loader first, while the constructor arguments
     * follow the base class's order, so each cast has to be matched by slot number.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.utec_loader_view, 1);
        sViewsWithIds.put(R.id.dialog_line, 2);
        sViewsWithIds.put(R.id.text_site_name, 3);
        sViewsWithIds.put(R.id.break_line, 4);
        sViewsWithIds.put(R.id.enter_mobile_layout, 5);
        sViewsWithIds.put(R.id.user_mobile_edittext, 6);
        sViewsWithIds.put(R.id.enter_user_name_layout, 7);
        sViewsWithIds.put(R.id.user_name_edittext, 8);
        sViewsWithIds.put(R.id.select_persona_layout, 9);
        sViewsWithIds.put(R.id.select_persona_dropdown, 10);
        sViewsWithIds.put(R.id.select_sub_persona_layout, 11);
        sViewsWithIds.put(R.id.select_sub_persona_dropdown, 12);
        sViewsWithIds.put(R.id.break_line2, 13);
        sViewsWithIds.put(R.id.continue_btn, 14);
        sViewsWithIds.put(R.id.btn_cancel, 15);
        sViewsWithIds.put(R.id.btn_save, 16);
    }
    /**
     * Only this subclass holds the container; the base class has no field for it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutAddNewAssociateUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 covers slots 0 to 16; a new id needs a larger count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private LayoutAddNewAssociateUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked match: btn_cancel is slot 15 and the third view parameter is btnCancel, so
        // bindings[15] goes third as a MaterialButton; a wrong slot here would cast the wrong view
        // and fail.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.view.View) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[1]
            );
        // Slot 0, not in the id map, is cast to ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Needs rootLayout and all base fields set first, because the rebind it requests may reach
        // them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // Clears every pending bit; the next rebind waits for invalidateAll.
                dirtyFlags = 0;
            }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                // The check happens under the same lock as the writes, so a half-set value is
                // never seen.
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
            }
        requestRebind();
    }

    /**
     * Holds all ones from the field initializer until invalidateAll sets it to 1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
