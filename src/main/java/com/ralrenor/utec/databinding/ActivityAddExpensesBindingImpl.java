/*
 * Connects the add-expenses layout's inflated view tree to the fields of
 * ActivityAddExpensesBinding. A static table maps each view id to a slot in an Object array. The
 * public constructor has mapBindings fill that array by walking the tree under root, and the
 * private constructor casts each slot into the base constructor's arguments. The layout binds no
 * variables or observables, so the dirty-flag cycle only records whether a pass is pending:
 * invalidateAll sets a bit, requestRebind schedules executeBindings, and executeBindings clears
 * the bit.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrenor.utec.R;

public class ActivityAddExpensesBindingImpl extends ActivityAddExpensesBinding  {

    /**
     * Maps each layout id to its index in the bindings array. Slot 0 is kept for the root, so the
     * 31 ids fill slots 1 to 31. Changing an index here without changing the matching cast in the
     * private constructor can hand the wrong view, or a ClassCastException, to the base class.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.utec_loader_view, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.add_expenses_stage_name, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.content_scroll, 6);
        sViewsWithIds.put(R.id.txt_edit, 7);
        sViewsWithIds.put(R.id.remove_expense_label, 8);
        sViewsWithIds.put(R.id.add_expenses_card, 9);
        sViewsWithIds.put(R.id.spinner, 10);
        sViewsWithIds.put(R.id.edt_category, 11);
        sViewsWithIds.put(R.id.img_arroe_down, 12);
        sViewsWithIds.put(R.id.txt_category, 13);
        sViewsWithIds.put(R.id.spinner_stage, 14);
        sViewsWithIds.put(R.id.edt_sub_category, 15);
        sViewsWithIds.put(R.id.img_arroe_down_stage, 16);
        sViewsWithIds.put(R.id.txt_stage, 17);
        sViewsWithIds.put(R.id.spinner_type, 18);
        sViewsWithIds.put(R.id.edt_type, 19);
        sViewsWithIds.put(R.id.img_arroe_down_type, 20);
        sViewsWithIds.put(R.id.txt_type, 21);
        sViewsWithIds.put(R.id.edt_amount, 22);
        sViewsWithIds.put(R.id.txt_amount, 23);
        sViewsWithIds.put(R.id.edt_date, 24);
        sViewsWithIds.put(R.id.txt_date, 25);
        sViewsWithIds.put(R.id.img_date, 26);
        sViewsWithIds.put(R.id.txt_attached_bills, 27);
        sViewsWithIds.put(R.id.attach_relative, 28);
        sViewsWithIds.put(R.id.lst_attached_bills, 29);
        sViewsWithIds.put(R.id.btn_add, 30);
        sViewsWithIds.put(R.id.download_progress, 31);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddExpensesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one more than the highest index in sViewsWithIds, so index 31 has a slot. The null
        // says the layout has no included layouts to bind.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private ActivityAddExpensesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched. Arguments follow
        // the base constructor's parameter order, not index order: the first is slot 9
        // (add_expenses_card, a CardView) and the last is slot 1 (utec_loader_view).
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[5]
            , (com.ralrenor.utec.views.CustomSpinner) bindings[10]
            , (com.ralrenor.utec.views.CustomSpinner) bindings[14]
            , (com.ralrenor.utec.views.CustomSpinner) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[1]
            );
        // Slot 0 holds the root ConstraintLayout, which mapBindings finds without an entry in
        // sViewsWithIds. Its tag is cleared once it has been located.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point. This call
        // replaces it with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is held because flags may be set and read on different threads. requestRebind
        // is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means executeBindings has not run since the last invalidation.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
