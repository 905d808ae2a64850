/*
 * Concrete binding for the same layout. It maps eight ids to slots 1–8, has mapBindings fill a
 * 9-slot array from the inflated root, and passes the cast views to the base constructor. With no
 * variables or observable fields, setVariable and onFieldChange report nothing handled, and
 * mDirtyFlags only tracks whether a pass that does no work is still owed.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class ActivityMyProjectBundleSractivityBindingImpl extends ActivityMyProjectBundleSractivityBinding {

    /**
     * Slot 0 is not listed here because it holds the root LinearLayout; for example, R.id.header
     * maps to slot 1, which the constructor casts to Toolbar.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.sr_cards_recycler, 4);
        sViewsWithIds.put(R.id.cardViewOrderDetails, 5);
        sViewsWithIds.put(R.id.orderDetails, 6);
        sViewsWithIds.put(R.id.rvOrderDetails, 7);
        sViewsWithIds.put(R.id.utec_loader_view, 8);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityMyProjectBundleSractivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 is one past the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityMyProjectBundleSractivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observed fields, so the whole-layout flag sits at bit 0
        // and invalidateAll writes 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // dirty flag
    public long mDirtyFlags = -1L;
}
