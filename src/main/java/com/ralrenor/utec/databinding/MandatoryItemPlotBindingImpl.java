/*
 * Builds MandatoryItemPlotBinding from an inflated root. It looks up 46 view ids through
 * sViewsWithIds, fills a 47-slot array in one tree walk, and casts each slot into the parent
 * constructor's long parameter list. After setup, a dirty-flag field is the only state.
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and executeBindings
 * clears it. setVariable and onFieldChange are overridden to do no work, because the layout binds
 * no variables.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class MandatoryItemPlotBindingImpl extends MandatoryItemPlotBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 46. Slot 0 holds the root RelativeLayout, which is not listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_address, 1);
        sViewsWithIds.put(R.id.plot_details_text, 2);
        sViewsWithIds.put(R.id.plot_shape_relative, 3);
        sViewsWithIds.put(R.id.select_plot_shape, 4);
        sViewsWithIds.put(R.id.plot_shape_radio_group, 5);
        sViewsWithIds.put(R.id.rect_plot_shape, 6);
        sViewsWithIds.put(R.id.non_rect_plot_shape, 7);
        sViewsWithIds.put(R.id.plot_area_relative, 8);
        sViewsWithIds.put(R.id.plot_area_rl, 9);
        sViewsWithIds.put(R.id.plot_area, 10);
        sViewsWithIds.put(R.id.seperator, 11);
        sViewsWithIds.put(R.id.plot_area_wrapper, 12);
        sViewsWithIds.put(R.id.spinner_plot_area, 13);
        sViewsWithIds.put(R.id.plot_area_label, 14);
        sViewsWithIds.put(R.id.plot_area_info, 15);
        sViewsWithIds.put(R.id.info_icon_d_plot, 16);
        sViewsWithIds.put(R.id.roof_area_main, 17);
        sViewsWithIds.put(R.id.roof_area_rl, 18);
        sViewsWithIds.put(R.id.roof_area, 19);
        sViewsWithIds.put(R.id.seperator_roof, 20);
        sViewsWithIds.put(R.id.roof_area_wrapper, 21);
        sViewsWithIds.put(R.id.spinner_roof_area, 22);
        sViewsWithIds.put(R.id.roof_area_label, 23);
        sViewsWithIds.put(R.id.roof_area_info, 24);
        sViewsWithIds.put(R.id.info_icon_d_roof, 25);
        sViewsWithIds.put(R.id.plinth_area_main, 26);
        sViewsWithIds.put(R.id.plinth_area_rl, 27);
        sViewsWithIds.put(R.id.plinth_area, 28);
        sViewsWithIds.put(R.id.seperator_plinth, 29);
        sViewsWithIds.put(R.id.plinth_area_wrapper, 30);
        sViewsWithIds.put(R.id.spinner_plinth_area, 31);
        sViewsWithIds.put(R.id.plinth_area_label, 32);
        sViewsWithIds.put(R.id.plinth_area_info, 33);
        sViewsWithIds.put(R.id.info_icon_d_plinth, 34);
        sViewsWithIds.put(R.id.plot_width_relative, 35);
        sViewsWithIds.put(R.id.plot_width_rl, 36);
        sViewsWithIds.put(R.id.plot_width, 37);
        sViewsWithIds.put(R.id.seperator2, 38);
        sViewsWithIds.put(R.id.plot_width_wrapper, 39);
        sViewsWithIds.put(R.id.spinner_plot_width, 40);
        sViewsWithIds.put(R.id.plot_width_label, 41);
        sViewsWithIds.put(R.id.plot_width_info, 42);
        sViewsWithIds.put(R.id.info_icon_d, 43);
        sViewsWithIds.put(R.id.linear_warn_plot, 44);
        sViewsWithIds.put(R.id.typical_type_text, 45);
        sViewsWithIds.put(R.id.view_one, 46);
    }

    public MandatoryItemPlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 47 is the 46 mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, null, sViewsWithIds));
    }
    private MandatoryItemPlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slots. For example, infoIconD comes
        // first but reads slot 43, and rlPlotInfo reads slot 0. When adding a view, both this list
        // and the parent signature must change together.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.EditText) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[37]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[20]
            , (android.widget.Spinner) bindings[31]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[40]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[46]
            );
        // This drops the tag the layout placed on the root after mapBindings has used it.
        this.rlPlotInfo.setTag(null);
        // It links the root view back to this binding so that a later lookup from the view finds
        // this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set the flags to all ones by now. This call sets them
        // to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps writes to the flag consistent with hasPendingBindings and
                // executeBindings on other threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, 1 after construction gives true, and 0 after executeBindings gives
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there is no expression to re-evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // It accepts any id and any value without storing them, and reports success every time.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no watched observable fields, so a field change never marks this binding
        // dirty.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
