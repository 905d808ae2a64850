/*
 * Wraps an inflated layout in a typed binding. The static id table gives each of eleven views a
 * slot from 1 to 11, and ViewDataBinding.mapBindings collects the root and those views into a
 * 12-entry array. The private constructor hands the cast entries to the base class. A lock-guarded
 * dirty flag links three calls: invalidateAll sets it and requests a rebind, hasPendingBindings
 * tests it, and executeBindings clears it.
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

public class FragmentPlansSummaryFloorThreeBindingImpl extends FragmentPlansSummaryFloorThreeBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.radio_linear, 1);
        viewIdMap.put(R.id.flat_radioGroup, 2);
        viewIdMap.put(R.id.one_bhk_radio, 3);
        viewIdMap.put(R.id.two_bhk_radio, 4);
        viewIdMap.put(R.id.three_bhk_radio, 5);
        // This is the one entry that differs from the other floor tables: rv_third_floor_summary
        // takes slot 6.
        viewIdMap.put(R.id.rv_third_floor_summary, 6);
        viewIdMap.put(R.id.additional_requirements, 7);
        viewIdMap.put(R.id.additional_requirements_val, 8);
        viewIdMap.put(R.id.txt_washroom_value, 9);
        viewIdMap.put(R.id.txt_utility_room_value, 10);
        viewIdMap.put(R.id.txt_study_room_value, 11);
    }

    public FragmentPlansSummaryFloorThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private FragmentPlansSummaryFloorThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the root's tag once mapBindings has used it to place the root in slot 0.
        this.rootLayout.setTag(null);
        // Keys this binding on the root view under the library's dataBinding id, so the binding
        // can be looked up from that view later.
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
        // Clears the flag under the lock without touching any view, so a pending rebind ends here.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
