/*
 * Binds a pending-actions shimmer item layout: a static table gives each view id a slot,
 * mapBindings fills a thirteen-slot array from the inflated tree, and the private constructor
 * hands those views to the parent in its parameter order while keeping the root card. A single
 * long dirtyFlags field tracks whether a rebind is pending. invalidateAll in the constructor sets
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it, all under
 * the instance lock. No views are updated when bindings run, so a rebind only resets the flag.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class HomePagePendingActionsItemShimmerBindingImpl extends HomePagePendingActionsItemShimmerBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not in the table and is read
     * as the root card view, so the twelve ids fill slots 1 to 12.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImageView, 1);
        sViewsWithIds.put(R.id.tvServiceName, 2);
        sViewsWithIds.put(R.id.lvRequestSection, 3);
        sViewsWithIds.put(R.id.tvRequestId, 4);
        sViewsWithIds.put(R.id.tvRequestAmount, 5);
        sViewsWithIds.put(R.id.lvStatusSection, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
        sViewsWithIds.put(R.id.tvRequestStatus, 8);
        sViewsWithIds.put(R.id.lvStatus, 9);
        sViewsWithIds.put(R.id.tvRequestDate, 10);
        sViewsWithIds.put(R.id.tvRequestDateValue, 11);
        sViewsWithIds.put(R.id.statusBtn, 12);
    }
    // views
    public final com.google.android.material.card.MaterialCardView rootCardView;

    public HomePagePendingActionsItemShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private HomePagePendingActionsItemShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own parameter order, not slot order: slot 1 (the circle
        // image) comes first, then slot 3. Adding a view means updating the table, the slot count
        // and this argument list together.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCardView.setTag(null);
        // Stores this binding on the root under the dataBinding key so
        // DataBindingUtil.getBinding(root) returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Locked on this so the reset does not race with invalidateAll() setting the flag from another thread.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, because invalidateAll set the flag to 1, and false
            // once executeBindings has reset it to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
