/*
 * Builds the add-ons row binding. A 6-slot array from mapBindings is cast into the base
 * constructor's view parameters, and slot 0 is kept as rootLayout. The root is then tagged and the
 * binding marked dirty. Because no variable or observable field is handled, executeBindings only
 * resets the pending flag.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class ItemListAddOnsNonUtecBindingImpl extends ItemListAddOnsNonUtecBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 come from these ids. For example, R.id.recycler_add_ons maps to slot 4,
        // which is cast to RecyclerView and becomes recyclerAddOns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_name, 1);
        sViewsWithIds.put(R.id.service_cost, 2);
        sViewsWithIds.put(R.id.service_view, 3);
        sViewsWithIds.put(R.id.recycler_add_ons, 4);
        sViewsWithIds.put(R.id.linear_line, 5);
    }
    // set bits mark pending bindings
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemListAddOnsNonUtecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root slot plus five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // receives the views mapped from the layout, root at index 0
    private ItemListAddOnsNonUtecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base signature. Slot 5 is passed first as linearLine, and slot 1 is
        // passed fourth as serviceName.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        // This is the root ConstraintLayout from slot 0, held only by this subclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind once all fields are assigned.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does, since nothing is bound to data.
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
            // Any nonzero value counts as pending, and bit 0 is the only one used.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returning false for every id makes callers treat the variable as not used by this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }

    /**
     * Returning false means no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }

}
