/*
 * Binds the date and time-slot layout. Thirteen child view ids map to slots 1 to 13, and
 * mapBindings fills a fourteen-slot array from the RelativeLayout root. The private constructor
 * casts the slots into the parent's alphabetical parameter order and keeps slot 0 as rootLayout.
 * The dirty flag, guarded by the instance lock, is the only state the three binding overrides
 * share.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class MandatoryItemDateBindingImpl extends MandatoryItemDateBinding  {

    /**
     * Slot numbers follow a different order from the parent's parameters: ten_to_twelve is slot 9
     * but the eighth argument, and four_to_six is slot 12 but the fifth.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.timeLayout, 1);
        viewIdMap.put(R.id.time_slot_tv, 2);
        viewIdMap.put(R.id.dob_relative, 3);
        viewIdMap.put(R.id.date_of_call_edt, 4);
        viewIdMap.put(R.id.calendar_image, 5);
        viewIdMap.put(R.id.dob_text, 6);
        viewIdMap.put(R.id.select_time_slot_lbl, 7);
        viewIdMap.put(R.id.time_slot_Grid, 8);
        viewIdMap.put(R.id.ten_to_twelve, 9);
        viewIdMap.put(R.id.tweleve_to_two, 10);
        viewIdMap.put(R.id.two_to_four, 11);
        viewIdMap.put(R.id.four_to_six, 12);
        viewIdMap.put(R.id.no_slot_available_text, 13);
    }
    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public MandatoryItemDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }
    private MandatoryItemDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 to 12 must each hold a ToggleButton and slot 8 a GridLayout, or the cast throws
        // when the binding is built.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (EditText) bindings[4]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[6]
            , (ToggleButton) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (ToggleButton) bindings[9]
            , (RelativeLayout) bindings[1]
            , (GridLayout) bindings[8]
            , (TextView) bindings[2]
            , (ToggleButton) bindings[10]
            , (ToggleButton) bindings[11]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be looked up from its root view alone.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The binding is marked dirty after the root tag is set, so requestRebind() sees a binding that is
        // fully wired.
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
            // No view is bound here; a later invalidateAll() sets the flag back to 1.
            mDirtyFlags = 0;
        }
    }
}
