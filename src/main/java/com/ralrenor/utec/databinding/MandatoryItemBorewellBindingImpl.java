/*
 * Binds the borewell and underwater-tank layout. Eight child view ids map to slots 1 to 8, and
 * mapBindings fills a nine-slot array. The private constructor passes every slot to the parent,
 * including the root in slot 0. No separate root field is kept; the root is reached through the
 * parent's constructionRadioLayout. As in the other bindings, one dirty flag under the instance
 * lock links invalidateAll(), hasPendingBindings() and executeBindings().
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class MandatoryItemBorewellBindingImpl extends MandatoryItemBorewellBinding  {

    /**
     * The eight ids plus the root slot give the size 9 passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.have_underwater_tank, 1);
        viewIdMap.put(R.id.underwater_tank_radioGroup, 2);
        viewIdMap.put(R.id.yes_underwater, 3);
        viewIdMap.put(R.id.no_underwater, 4);
        viewIdMap.put(R.id.borewell_available, 5);
        viewIdMap.put(R.id.borewell_radioGroup, 6);
        viewIdMap.put(R.id.yes_borewell, 7);
        viewIdMap.put(R.id.no_borewell, 8);
    }
    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    public MandatoryItemBorewellBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private MandatoryItemBorewellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is the third argument and is stored by the parent as
        // constructionRadioLayout, so the layout's root must be a RelativeLayout or this cast
        // throws.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (RadioGroup) bindings[6]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[2]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[3]
            );
        // This runs after super() has assigned the field, so constructionRadioLayout is already
        // the root view whose layout tag is cleared.
        this.constructionRadioLayout.setTag(null);
        // Lets the binding be looked up from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
