/*
 * Resolves the info layout. mapBindings fills a 14-slot array using sViewsWithIds, and the private
 * constructor casts slots 1 to 13 into the base parameters. It keeps slot 0 as rootLayout, then
 * tags the root, marks the binding dirty and schedules a rebind. setVariable and onFieldChange
 * both return false, so no variable or observable change ever updates these views.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrenor.utec.R;

public class ItemInfoBindingImpl extends ItemInfoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 through 13. For example, R.id.call_icon goes to slot 2, is cast to
        // FloatingActionButton and becomes callIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plan_name_text, 1);
        sViewsWithIds.put(R.id.call_icon, 2);
        sViewsWithIds.put(R.id.calculate_cost_linear, 3);
        sViewsWithIds.put(R.id.plan_desc_text, 4);
        sViewsWithIds.put(R.id.solar_savings_cta, 5);
        sViewsWithIds.put(R.id.delivered_time, 6);
        sViewsWithIds.put(R.id.serviceDeliveryTime, 7);
        sViewsWithIds.put(R.id.starting_lbl, 8);
        sViewsWithIds.put(R.id.price_text, 9);
        sViewsWithIds.put(R.id.service_cost, 10);
        sViewsWithIds.put(R.id.service_cost_txt, 11);
        sViewsWithIds.put(R.id.service_request, 12);
        sViewsWithIds.put(R.id.serviceRequestData, 13);
    }
    // set bits mark pending bindings
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root slot plus thirteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // receives the views mapped from the layout, root at index 0
    private ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter list. For instance, slot 7
        // (R.id.serviceDeliveryTime) is the ninth view argument and slot 3
        // (R.id.calculate_cost_linear) is the first.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (FloatingActionButton) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            );
        // The root from slot 0 is held only here, since the base type declares no root field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the binding on the root view for DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the only work is clearing the dirty flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false for every id tells the caller that this layout uses no such variable,
        // and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means any reported field change never requests a rebind.
        return false;
    }

}
