/*
 * Fills the pending-action card binding from the inflated tree. mapBindings gathers fifteen slots:
 * the MaterialCardView root at 0 and fourteen id-tagged views at 1 to 14. The private constructor
 * casts them into the superclass in its parameter order. The binding stores no variables and
 * observes no fields, so the flag cycle in invalidateAll, hasPendingBindings and executeBindings
 * only tracks whether a pass is due.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class HomePagePendingActionsItemBindingImpl extends HomePagePendingActionsItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps the binding dirty from construction until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCallBtn, 1);
        sViewsWithIds.put(R.id.ivImageView, 2);
        sViewsWithIds.put(R.id.tvServiceName, 3);
        sViewsWithIds.put(R.id.lvRequestSection, 4);
        sViewsWithIds.put(R.id.tvRequestId, 5);
        sViewsWithIds.put(R.id.viewRequest, 6);
        sViewsWithIds.put(R.id.tvRequestAmount, 7);
        sViewsWithIds.put(R.id.lvStatusSection, 8);
        sViewsWithIds.put(R.id.tvStatus, 9);
        sViewsWithIds.put(R.id.tvRequestStatus, 10);
        sViewsWithIds.put(R.id.lvStatus, 11);
        sViewsWithIds.put(R.id.tvRequestDate, 12);
        sViewsWithIds.put(R.id.tvRequestDateValue, 13);
        sViewsWithIds.put(R.id.statusBtn, 14);
    }
    // views
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public HomePagePendingActionsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root plus the fourteen ids in the table above. Null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private HomePagePendingActionsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the superclass parameters, not the slot order. For example,
        // tvRequestDate from slot 12 comes eighth, just before tvRequestDateValue from slot 13.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. The reset only ends the pending state reported by
            // hasPendingBindings.
            mDirtyFlags = 0L;
        }
    }
}
