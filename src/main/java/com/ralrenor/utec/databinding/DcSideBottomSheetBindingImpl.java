/*
 * Builds the side-detail bottom sheet binding from an inflated tree. mapBindings fills a 24-slot
 * array using the 23-entry id table, with the root at slot 0. The private constructor casts each
 * slot to its view type and forwards it to the parent. A lock-guarded dirty flag is set on
 * construction and cleared by executeBindings(); no data values flow into the views.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class DcSideBottomSheetBindingImpl extends DcSideBottomSheetBinding  {

    /**
     * Slot numbers follow the table's order: top is 1, apply_button is 22 and info_linear is 23.
     * The root takes slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.site_title, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.toggle_grid, 4);
        sViewsWithIds.put(R.id.toggle_road, 5);
        sViewsWithIds.put(R.id.toggle_empty_side, 6);
        sViewsWithIds.put(R.id.toggle_house_side, 7);
        sViewsWithIds.put(R.id.wall_title, 8);
        sViewsWithIds.put(R.id.house_wall_type_layout, 9);
        sViewsWithIds.put(R.id.radioGroupWallType, 10);
        sViewsWithIds.put(R.id.rb_compound, 11);
        sViewsWithIds.put(R.id.rb_shared, 12);
        sViewsWithIds.put(R.id.img_compound, 13);
        sViewsWithIds.put(R.id.img_shared, 14);
        sViewsWithIds.put(R.id.window_text, 15);
        sViewsWithIds.put(R.id.radio_yes_not_wall, 16);
        sViewsWithIds.put(R.id.yes_wall, 17);
        sViewsWithIds.put(R.id.no_wall, 18);
        sViewsWithIds.put(R.id.additional_text_layout, 19);
        sViewsWithIds.put(R.id.additional_specs_val, 20);
        sViewsWithIds.put(R.id.additional_specs_side_3, 21);
        sViewsWithIds.put(R.id.apply_button, 22);
        sViewsWithIds.put(R.id.info_linear, 23);
    }

    public DcSideBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the 23 ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    /**
     * Every index in the argument list must match this table. For example, additional_specs_side_3
     * is registered at 21, so bindings[21] is cast to TextView and passed first.
     * additional_specs_val at 20 is passed second as the EditText that becomes
     * additionalSpecsField. A mismatched index passes the wrong view or throws ClassCastException.
     */
    private DcSideBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[13]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[3]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.GridLayout) bindings[4]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.ToggleButton) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.RadioButton) bindings[17]
    );
        // callPopup is bindings[0], the root, so its tag is cleared here. The binding is then
        // stored on root under the dataBinding key so DataBindingUtil.getBinding(root) finds it.
        this.callPopup.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer's all-ones value, replaces it with 1, then schedules a
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded so hasPendingBindings() and executeBindings() see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is read from data, so the pass only resets the flag to clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
