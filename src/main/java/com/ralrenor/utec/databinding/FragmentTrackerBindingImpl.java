/*
 * Implements the tracker binding by mapping 61 slots of the inflated view tree and passing them in
 * parameter order to FragmentTrackerBinding. Slot 0 holds the root RelativeLayout, and slots 1 to
 * 60 hold the id-mapped views. executeBindings() sets no view properties, so binding work reduces
 * to dirty-flag bookkeeping. invalidateAll() sets a flag and requests a rebind,
 * hasPendingBindings() reports whether one is set, and executeBindings() clears them, all under
 * the instance lock.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class FragmentTrackerBindingImpl extends FragmentTrackerBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a distinct slot from 1 to 60; slot 0 is reserved for the root, hence the
        // 61 passed to mapBindings. A new id needs a fresh slot, a larger count there and a
        // matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.totalExpenditure, 1);
        sViewsWithIds.put(R.id.total_expenditure_card, 2);
        sViewsWithIds.put(R.id.lbl_total_spend, 3);
        sViewsWithIds.put(R.id.totalExpenditureCount, 4);
        sViewsWithIds.put(R.id.seekbar_amount, 5);
        sViewsWithIds.put(R.id.txt_budget_left, 6);
        sViewsWithIds.put(R.id.lbl_budget_left, 7);
        sViewsWithIds.put(R.id.layout_create_expenses, 8);
        sViewsWithIds.put(R.id.lbl_keep_track_of_ur_expenses, 9);
        sViewsWithIds.put(R.id.img_right_arrow, 10);
        sViewsWithIds.put(R.id.lbl_create_expenses_now, 11);
        sViewsWithIds.put(R.id.view_divider, 12);
        sViewsWithIds.put(R.id.layout_tips, 13);
        sViewsWithIds.put(R.id.lbl_tips, 14);
        sViewsWithIds.put(R.id.img_right_arrow_tips, 15);
        sViewsWithIds.put(R.id.add_expenses_card, 16);
        sViewsWithIds.put(R.id.title_add_expenses, 17);
        sViewsWithIds.put(R.id.img_up_down_arrow, 18);
        sViewsWithIds.put(R.id.frame_add_expenses, 19);
        sViewsWithIds.put(R.id.spinner_category, 20);
        sViewsWithIds.put(R.id.edt_category, 21);
        sViewsWithIds.put(R.id.img_arroe_down, 22);
        sViewsWithIds.put(R.id.txt_category, 23);
        sViewsWithIds.put(R.id.txt_category_star, 24);
        sViewsWithIds.put(R.id.spinner_sub_category, 25);
        sViewsWithIds.put(R.id.edt_sub_category, 26);
        sViewsWithIds.put(R.id.img_arroe_down_stage, 27);
        sViewsWithIds.put(R.id.txt_stage, 28);
        sViewsWithIds.put(R.id.spinner_type, 29);
        sViewsWithIds.put(R.id.edt_type, 30);
        sViewsWithIds.put(R.id.img_arroe_down_type, 31);
        sViewsWithIds.put(R.id.txt_type, 32);
        sViewsWithIds.put(R.id.edt_amount, 33);
        sViewsWithIds.put(R.id.txt_amount, 34);
        sViewsWithIds.put(R.id.edt_date, 35);
        sViewsWithIds.put(R.id.txt_date, 36);
        sViewsWithIds.put(R.id.img_date, 37);
        sViewsWithIds.put(R.id.txt_attached_bills, 38);
        sViewsWithIds.put(R.id.attach_relative, 39);
        sViewsWithIds.put(R.id.lst_attached_bills, 40);
        sViewsWithIds.put(R.id.btn_add, 41);
        sViewsWithIds.put(R.id.title_project_expenses, 42);
        sViewsWithIds.put(R.id.project_expenses_card, 43);
        sViewsWithIds.put(R.id.empty_view_chart, 44);
        sViewsWithIds.put(R.id.image, 45);
        sViewsWithIds.put(R.id.textview, 46);
        sViewsWithIds.put(R.id.chart1, 47);
        sViewsWithIds.put(R.id.chart_color_list, 48);
        sViewsWithIds.put(R.id.title_expenses_detail, 49);
        sViewsWithIds.put(R.id.expenses_details_card, 50);
        sViewsWithIds.put(R.id.empty_view_expense_details, 51);
        sViewsWithIds.put(R.id.image_1, 52);
        sViewsWithIds.put(R.id.textview_1, 53);
        sViewsWithIds.put(R.id.lst_expenses_details, 54);
        sViewsWithIds.put(R.id.btn_download_expenses, 55);
        sViewsWithIds.put(R.id.expense_history_card, 56);
        sViewsWithIds.put(R.id.img_timeline, 57);
        sViewsWithIds.put(R.id.title_history, 58);
        sViewsWithIds.put(R.id.img_right_arrow_history, 59);
        sViewsWithIds.put(R.id.utec_loader_view, 60);
    }
    /**
     * Starts with all bits set, so any check before the constructor's invalidateAll() sees pending
     * work; after that, the only values used are 0x2L and 0.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout relativeRoot;

    public FragmentTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an Object[] of 61 entries; a slot whose id is not found in the tree
        // stays null, and the matching field is then null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, null, sViewsWithIds));
    }
    private FragmentTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields. Arguments follow the parent's parameter list, not slot order:
        // spinnerCategory takes bindings[20] from R.id.spinner_category, seekbarAmount takes
        // bindings[5], and the trailing View argument is bindings[12], the view_divider slot. Each
        // cast fails with ClassCastException if the view at that id has another class.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[55]
            , (com.github.mikephil.charting.charts.PieChart) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[30]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.ralrenor.utec.multilevelexppandablelist.recycler.MultiLevelRecyclerView) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (android.widget.ProgressBar) bindings[5]
            , (com.ralrenor.utec.views.CustomSpinner) bindings[20]
            , (com.ralrenor.utec.views.CustomSpinner) bindings[25]
            , (com.ralrenor.utec.views.CustomSpinner) bindings[29]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[60]
            , (android.view.View) bindings[12]
            );
        // Slot 0 holds the root; its plain tag is cleared, and setRootTag(root) then stores this
        // binding on it so DataBindingUtil.getBinding(root) can find it.
        this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        setRootTag(root);
        // As the last constructor step, this marks the binding dirty and schedules its first
        // executeBindings() pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is nonzero, so hasPendingBindings() returns true from here until
                // executeBindings() runs; this class only ever compares the value with 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True for any nonzero flag value, including the initial -1L.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setShowAddExpenses(Boolean ShowAddExpenses) {
        // Only stores the value. The method does not change mDirtyFlags and does not call invalidateAll() or
        // requestRebind().
        this.showAddExpenses = ShowAddExpenses;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so a generic setVariable call cannot set showAddExpenses;
        // only setShowAddExpenses() or direct field assignment changes it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets every flag under the lock used by invalidateAll() and hasPendingBindings().
        synchronized (this) {
            // Clearing the flags is all it does; no view properties are set here, so views keep
            // whatever values were set on them directly.
            mDirtyFlags = 0;;
        }
    }
}
