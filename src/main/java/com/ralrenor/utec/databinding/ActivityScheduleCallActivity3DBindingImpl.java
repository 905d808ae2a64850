/*
 * Wires the schedule-call layout to its binding fields. Nineteen view ids get slots 1 to 19, and
 * mapBindings fills a twenty-slot array with the RelativeLayout root at slot 0. The private
 * constructor casts each slot into the base constructor's argument list. It then registers the
 * binding on the root and calls invalidateAll, which sets one dirty bit and requests a rebind.
 * executeBindings only clears that bit, and hasPendingBindings reports whether it is still set.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class ActivityScheduleCallActivity3DBindingImpl extends ActivityScheduleCallActivity3DBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.utec_loader_view, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.back_image, 3);
        sViewsWithIds.put(R.id.top_bar_expert, 4);
        sViewsWithIds.put(R.id.select_date, 5);
        sViewsWithIds.put(R.id.dob_relative, 6);
        sViewsWithIds.put(R.id.date_of_call_edt, 7);
        sViewsWithIds.put(R.id.calendar_image, 8);
        sViewsWithIds.put(R.id.dob_text, 9);
        sViewsWithIds.put(R.id.select_time_slot_lbl, 10);
        sViewsWithIds.put(R.id.ll_Time, 11);
        sViewsWithIds.put(R.id.time_slot_one_linear, 12);
        sViewsWithIds.put(R.id.ten_to_twelve, 13);
        sViewsWithIds.put(R.id.tweleve_to_two, 14);
        sViewsWithIds.put(R.id.time_slot_two_linear, 15);
        sViewsWithIds.put(R.id.two_to_four, 16);
        sViewsWithIds.put(R.id.four_to_six, 17);
        sViewsWithIds.put(R.id.no_slot_available_text, 18);
        sViewsWithIds.put(R.id.continue_button, 19);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout mboundView0;

    public ActivityScheduleCallActivity3DBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty slots: the root at 0 plus the nineteen ids above; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityScheduleCallActivity3DBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Slot order differs from argument order: the first
        // argument is bindings[3], the back_image id, and the last is bindings[1], the loader
        // view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ToggleButton) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ToggleButton) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ToggleButton) bindings[14]
            , (android.widget.ToggleButton) bindings[16]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can later be found from the view alone.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Locking this object makes this write visible to executeBindings and hasPendingBindings,
        // which lock it too.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
}
