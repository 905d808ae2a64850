/*
 * Builds the concrete binding for the sharing-and-invite referral screen. A single tree walk fills
 * a 33-slot array, guided by the id-to-slot table sViewsWithIds. Slot 0 holds the outer
 * RelativeLayout. The private constructor casts the remaining slots in the parent's parameter
 * order and registers this binding on the root. No variables or observable fields exist, so the
 * only state is mDirtyFlags. invalidateAll raises it to 1 and requests a rebind, executeBindings
 * lowers it to 0, and hasPendingBindings reports it as a boolean.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class ActivityRefernewBindingImpl extends ActivityRefernewBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 32. Slot 0 is the outer RelativeLayout, so mapBindings below is
        // asked for 33 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.top_invite_text, 4);
        sViewsWithIds.put(R.id.share_invite_top_text, 5);
        sViewsWithIds.put(R.id.view_qr_code_layout, 6);
        sViewsWithIds.put(R.id.dash, 7);
        sViewsWithIds.put(R.id.referral_link, 8);
        sViewsWithIds.put(R.id.copy_link, 9);
        sViewsWithIds.put(R.id.whatsapp_share, 10);
        sViewsWithIds.put(R.id.telegram_share, 11);
        sViewsWithIds.put(R.id.sms_share, 12);
        sViewsWithIds.put(R.id.messenger_share, 13);
        sViewsWithIds.put(R.id.more_options_share, 14);
        sViewsWithIds.put(R.id.refer_heading, 15);
        sViewsWithIds.put(R.id.refer_description, 16);
        sViewsWithIds.put(R.id.select_services, 17);
        sViewsWithIds.put(R.id.select_all, 18);
        sViewsWithIds.put(R.id.servcies_recyclerview, 19);
        sViewsWithIds.put(R.id.show_services_layout, 20);
        sViewsWithIds.put(R.id.show_services_text, 21);
        sViewsWithIds.put(R.id.show_services_icon, 22);
        sViewsWithIds.put(R.id.fill_details_text, 23);
        sViewsWithIds.put(R.id.name, 24);
        sViewsWithIds.put(R.id.divider_view, 25);
        sViewsWithIds.put(R.id.select_contacts, 26);
        sViewsWithIds.put(R.id.error_text_number, 27);
        sViewsWithIds.put(R.id.name_text, 28);
        sViewsWithIds.put(R.id.phone_number, 29);
        sViewsWithIds.put(R.id.phone_text, 30);
        sViewsWithIds.put(R.id.send_invite, 31);
        sViewsWithIds.put(R.id.utec_loader_view, 32);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    // variables
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and places any view whose id is in sViewsWithIds at the mapped
     * slot. For example, R.id.send_invite goes to bindings[31]. The null argument means no
     * included layouts.
     */
    public ActivityRefernewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    /**
     * The casts must match the parent's parameter list one for one. bindings[25], the
     * divider_view, is passed as a plain View. bindings[19] becomes the RecyclerView
     * servciesRecyclerview. The leading 0 is the observable field count.
     */
    private ActivityRefernewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            );
        // Slot 0, the outer RelativeLayout, is kept by this subclass rather than by the parent.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the marker tag mapBindings used on this view once mapping has finished.
        this.mboundView0.setTag(null);
        // Registers this binding under the library's dataBinding key, so
        // DataBindingUtil.getBinding on the root returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }
    /**
     * With nothing to bind, executing only resets the dirty flag. It holds the same lock as
     * invalidateAll so the two do not interleave.
     */
    @Override
    public void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Pending means mDirtyFlags is nonzero. That covers the initial -1 and the 1 set by
     * invalidateAll, until executeBindings clears it.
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
     * The flag is set under the lock, and requestRebind is then called outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * For any variableId, nothing is stored and the method returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No local fields are observed, so the method always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
