/*
 * Builds the binding from an inflated tree. The static table assigns slots 1 to 11 to the radio
 * group, its three buttons, the RecyclerView and the text views. mapBindings fills a 12-slot array
 * from that table, and the private constructor casts those slots for the base class.
 * invalidateAll, hasPendingBindings and executeBindings share one lock-guarded dirty flag, and the
 * constructor's final invalidateAll leaves a rebind pending.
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

public class FragmentPlansSummaryFloorOneBindingImpl extends FragmentPlansSummaryFloorOneBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final RelativeLayout rootLayout;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1 before the instance is
     * returned.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.radio_linear, 1);
        viewIdMap.put(R.id.flat_radioGroup, 2);
        viewIdMap.put(R.id.one_bhk_radio, 3);
        viewIdMap.put(R.id.two_bhk_radio, 4);
        viewIdMap.put(R.id.three_bhk_radio, 5);
        viewIdMap.put(R.id.rv_first_floor_summary, 6);
        viewIdMap.put(R.id.additional_requirements, 7);
        viewIdMap.put(R.id.additional_requirements_val, 8);
        viewIdMap.put(R.id.txt_washroom_value, 9);
        viewIdMap.put(R.id.txt_utility_room_value, 10);
        viewIdMap.put(R.id.txt_study_room_value, 11);
    }

    public FragmentPlansSummaryFloorOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: index 0 holds the root and indexes 1 to 11 come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private FragmentPlansSummaryFloorOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: additionalRequirements takes bindings[7] while
        // flatRadioGroup takes bindings[2].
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
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while the flag is nonzero, as it is right after construction, and false after
     * executeBindings has cleared it.
     */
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
