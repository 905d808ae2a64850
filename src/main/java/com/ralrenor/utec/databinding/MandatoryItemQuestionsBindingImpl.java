/*
 * Builds MandatoryItemQuestionsBinding from an inflated root. Eleven ids are mapped to slots and
 * one walk fills a twelve-slot array, whose entries are cast into the parent constructor. Slot 0,
 * the root ConstraintLayout, is kept in mboundView0. A dirty flag guarded by this object's lock
 * records whether a rebind is pending. Running a rebind only clears it, because the layout binds
 * no variables.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class MandatoryItemQuestionsBindingImpl extends MandatoryItemQuestionsBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 belong to these ids, and slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.construction_radio_relative, 1);
        sViewsWithIds.put(R.id.house_new_construction, 2);
        sViewsWithIds.put(R.id.construction_radioGroup, 3);
        sViewsWithIds.put(R.id.yes_new_construction, 4);
        sViewsWithIds.put(R.id.no_new_construction, 5);
        sViewsWithIds.put(R.id.rent_section_property, 6);
        sViewsWithIds.put(R.id.rent_radioGroup, 7);
        sViewsWithIds.put(R.id.yes_rent_property, 8);
        sViewsWithIds.put(R.id.no_rent_property, 9);
        sViewsWithIds.put(R.id.linear_warn_fresh, 10);
        sViewsWithIds.put(R.id.typical_type_text_fresh, 11);
    }
    /**
     * This keeps the root view, because the parent class declares no field for it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MandatoryItemQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 12 is the eleven mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private MandatoryItemQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow parameter order, not slot order. For example, constructionRadioGroup
        // comes first but reads slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This removes the tag the layout put on the root once mapBindings has read it.
        this.mboundView0.setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer left the flags at all ones. This call sets them to 1 and requests
        // the first rebind.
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
            // A value of 1 after construction returns true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire pass, because there are no bound expressions to
            // apply to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
