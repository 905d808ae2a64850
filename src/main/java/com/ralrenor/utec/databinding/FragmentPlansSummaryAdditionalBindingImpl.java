/*
 * Turns an inflated view tree into a typed binding. ViewDataBinding.mapBindings walks the root and
 * uses the static id table to fill a 17-slot array, and the private constructor casts each slot
 * into the base constructor's parameters. One dirty flag, read and written under the instance
 * lock, is set to 1 by invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 * The constructor ends with invalidateAll, so every new instance starts with a rebind pending.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class FragmentPlansSummaryAdditionalBindingImpl extends FragmentPlansSummaryAdditionalBinding {
    /**
     * Gives each view id one slot in the bindings array. Slot 0 belongs to the root, so the
     * sixteen ids fill slots 1 to 16.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.layout_parking, 1);
        viewIdMap.put(R.id.location_txt, 2);
        viewIdMap.put(R.id.car_parking_layout, 3);
        viewIdMap.put(R.id.car_parking_type, 4);
        viewIdMap.put(R.id.txt_car_parking_value, 5);
        viewIdMap.put(R.id.bike_parking_layout, 6);
        viewIdMap.put(R.id.bike_parking_type, 7);
        viewIdMap.put(R.id.txt_bike_parking_value, 8);
        viewIdMap.put(R.id.layout_special_req, 9);
        viewIdMap.put(R.id.specialRequirementValue, 10);
        viewIdMap.put(R.id.layout_rent, 11);
        viewIdMap.put(R.id.rentPropertyValue, 12);
        viewIdMap.put(R.id.typeOfStaircaseValue, 13);
        viewIdMap.put(R.id.layout_additional_req, 14);
        viewIdMap.put(R.id.additional_requirements, 15);
        viewIdMap.put(R.id.additional_requirements_val, 16);
    }

    public FragmentPlansSummaryAdditionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is one root slot plus sixteen mapped ids, and null means no included layouts are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }

    private FragmentPlansSummaryAdditionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table: R.id.location_txt maps to 2, so bindings[2] becomes locationTxt.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (TextView) bindings[15]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No view values are set here. The pass only clears the flag, so hasPendingBindings turns
     * false once it has run.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
