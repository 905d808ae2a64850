/*
 * Builds MandatoryItemPurposeBinding from an inflated root. Nine view ids are mapped to slots and
 * one tree walk fills a ten-slot array. The constructor passes the casts to the parent and keeps
 * slot 0, the root ConstraintLayout, in mboundView0. A dirty flag then tracks pending rebinds, but
 * a rebind only clears it because no expressions are bound.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class MandatoryItemPurposeBindingImpl extends MandatoryItemPurposeBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 1 to 9, and slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.purpose_relative, 1);
        sViewsWithIds.put(R.id.select_statement, 2);
        sViewsWithIds.put(R.id.purpose_radioGroup, 3);
        sViewsWithIds.put(R.id.residential_radio, 4);
        sViewsWithIds.put(R.id.residential_with_commercial_radio, 5);
        sViewsWithIds.put(R.id.commercial_radio, 6);
        sViewsWithIds.put(R.id.radio_selection_text, 7);
        sViewsWithIds.put(R.id.linear_warn_purpose, 8);
        sViewsWithIds.put(R.id.typical_type_text_purpose, 9);
    }
    /**
     * This holds the root view, because the parent class declares no field for it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MandatoryItemPurposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 10 is the nine mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private MandatoryItemPurposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent parameter order. For example, commercialRadio comes first
        // but reads slot 6.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the root's layout tag after the mapping pass has consumed it.
        this.mboundView0.setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // It replaces the all-ones initial flag value with 1 and queues the first rebind.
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
            // Any nonzero flag means pending. For example, the value right after construction is
            // 1, which gives true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is touched, because there is nothing bound to recompute.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
