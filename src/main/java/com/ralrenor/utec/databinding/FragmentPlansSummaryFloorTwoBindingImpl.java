/*
 * Creates the binding object for an inflated layout with a radio group, a RecyclerView and text
 * views. mapBindings reads the static table to put the root in slot 0 and eleven views in slots 1
 * to 11 of a 12-entry array. The private constructor casts those entries into the base
 * constructor's arguments and then tags the root with this binding. The three overrides share one
 * dirty flag under the instance lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class FragmentPlansSummaryFloorTwoBindingImpl extends FragmentPlansSummaryFloorTwoBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.radio_linear, 1);
        viewIdMap.put(R.id.flat_radioGroup, 2);
        viewIdMap.put(R.id.one_bhk_radio, 3);
        viewIdMap.put(R.id.two_bhk_radio, 4);
        viewIdMap.put(R.id.three_bhk_radio, 5);
        // The RecyclerView id rv_second_floor_summary occupies slot 6, which the constructor casts
        // to RecyclerView.
        viewIdMap.put(R.id.rv_second_floor_summary, 6);
        viewIdMap.put(R.id.additional_requirements, 7);
        viewIdMap.put(R.id.additional_requirements_val, 8);
        viewIdMap.put(R.id.txt_washroom_value, 9);
        viewIdMap.put(R.id.txt_utility_room_value, 10);
        viewIdMap.put(R.id.txt_study_room_value, 11);
    }

    public FragmentPlansSummaryFloorTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private FragmentPlansSummaryFloorTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.txt_washroom_value maps to 9, so bindings[9] is cast to TextView and
        // passed last as txtWashroomValue.
        super(bindingComponent, root, 0, (TextView) bindings[7]
                , (TextView) bindings[8]
                , (RadioGroup) bindings[2]
                , (RadioButton) bindings[3]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[6]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The locked write pairs with the locked read in hasPendingBindings, so a flag set on one
        // thread is seen by another.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
