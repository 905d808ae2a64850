/*
 * Builds the concrete binding for the referral form by walking the inflated view tree once and
 * placing each tagged view in a numbered slot. The static sViewsWithIds table maps view ids to
 * slots. mapBindings fills a 35-slot array, with slot 0 holding the outer RelativeLayout. The
 * private constructor then casts the slots in the parent's parameter order. The layout declares no
 * variables and no observable fields, so the binding cycle only moves mDirtyFlags: invalidateAll
 * sets it to 1 and schedules a rebind, executeBindings clears it to 0, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class ActivityReferBindingImpl extends ActivityReferBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 is the outer RelativeLayout, read below as bindings[0].
        // The highest slot, 34, is why mapBindings is asked for 35 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.share_invite_text, 4);
        sViewsWithIds.put(R.id.share_an_invite_link, 5);
        sViewsWithIds.put(R.id.dash, 6);
        sViewsWithIds.put(R.id.changed_text, 7);
        sViewsWithIds.put(R.id.changed_text2, 8);
        sViewsWithIds.put(R.id.mandatory_fields_text, 9);
        sViewsWithIds.put(R.id.ihb_name, 10);
        sViewsWithIds.put(R.id.ihb_name_text, 11);
        sViewsWithIds.put(R.id.phone_number, 12);
        sViewsWithIds.put(R.id.phone_text, 13);
        sViewsWithIds.put(R.id.select_services_text, 14);
        sViewsWithIds.put(R.id.design_services_relative, 15);
        sViewsWithIds.put(R.id.design_services_title, 16);
        sViewsWithIds.put(R.id.design_services_select_all, 17);
        sViewsWithIds.put(R.id.design_services_up, 18);
        sViewsWithIds.put(R.id.design_services_down, 19);
        sViewsWithIds.put(R.id.design_services_list, 20);
        sViewsWithIds.put(R.id.financial_services_relative, 21);
        sViewsWithIds.put(R.id.financial_services_title, 22);
        sViewsWithIds.put(R.id.financial_services_select_all, 23);
        sViewsWithIds.put(R.id.financial_services_up, 24);
        sViewsWithIds.put(R.id.financial_services_down, 25);
        sViewsWithIds.put(R.id.financial_services_list, 26);
        sViewsWithIds.put(R.id.value_added_services_relative, 27);
        sViewsWithIds.put(R.id.value_added_services_title, 28);
        sViewsWithIds.put(R.id.value_added_services_select_all, 29);
        sViewsWithIds.put(R.id.value_added_services_up, 30);
        sViewsWithIds.put(R.id.value_added_services_down, 31);
        sViewsWithIds.put(R.id.value_added_services_list, 32);
        sViewsWithIds.put(R.id.continue_button, 33);
        sViewsWithIds.put(R.id.utec_loader_view, 34);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    // variables
    public long mDirtyFlags = -1L;

    /**
     * mapBindings scans root once and puts each view whose id is in sViewsWithIds at its mapped
     * slot; null means no included layouts are expanded. For example, the view with
     * R.id.continue_button lands in bindings[33].
     */
    public ActivityReferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor expects, in that constructor's
     * parameter order. For example, bindings[2] holds back_button and becomes backButton.
     * bindings[6], which holds dash, fills the RelativeLayout slot that follows continueButton.
     * The leading 0 is the count of observable local fields.
     */
    private ActivityReferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[33]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[34]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            );
        // Slot 0 is the outer RelativeLayout, the only view this subclass stores itself instead of
        // handing it to the parent.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the view's plain tag once mapping is done, so the marker mapBindings read is not
        // left on the view.
        this.mboundView0.setTag(null);
        // Stores this binding under the library's dataBinding key on the root, which is where
        // DataBindingUtil.getBinding looks for it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests the first rebind. The flag stays at 1 until
        // executeBindings runs.
        invalidateAll();
    }
    /**
     * Nothing is stored here. For any variableId the method returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no field change can reach this method; it always
     * returns false and never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * No expressions are bound, so running the bindings only clears the dirty flag. The lock pairs
     * with the ones in hasPendingBindings and invalidateAll.
     */
    @Override
    public void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Returns true while mDirtyFlags is nonzero, that is, between invalidateAll and the next
     * executeBindings. The initial value of -1 also counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * requestRebind is called after the lock is released, so scheduling the rebind does not happen
     * while this binding's monitor is held.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
