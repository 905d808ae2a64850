/*
 * Concrete binding for the site-name bottom sheet: the ConstraintLayout root and eight child views
 * are resolved into a nine-slot array and passed to the parent in its parameter order. No
 * variables are bound, so the dirty flag only records whether a rebind is pending. Construction
 * ends with invalidateAll, and executeBindings clears the flag.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrenor.utec.R;

public class UpdateSiteNameBottomsheetDialogBindingImpl extends UpdateSiteNameBottomsheetDialogBinding  {

    /**
     * Ids take slots 1 to 8 in layout order; slot 0 is the ConstraintLayout root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_line, 1);
        sViewsWithIds.put(R.id.text_site_name, 2);
        sViewsWithIds.put(R.id.break_line, 3);
        sViewsWithIds.put(R.id.enter_site_name_layout, 4);
        sViewsWithIds.put(R.id.site_name_edittext, 5);
        sViewsWithIds.put(R.id.break_line2, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_save, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // State
    public long mDirtyFlags = -1L;

    public UpdateSiteNameBottomsheetDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private UpdateSiteNameBottomsheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the parent, e.g. bindings[3] (break_line) and bindings[6]
        // (break_line2) come first, and bindings[7] and bindings[8] supply the cancel and save
        // buttons.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.view.View) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the -1 from construction, is reported as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag bit, then requests a scheduled executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
