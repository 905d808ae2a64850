/*
 * Binds the user referral layout to typed view references; there are no bound variables.
 * mapBindings walks the inflated tree and fills a 15-slot array: slot 0 holds the root
 * RelativeLayout and slots 1 to 14 hold the ids listed in sViewsWithIds. The private constructor
 * passes those slots to the superclass, then marks the binding dirty and asks for a rebind.
 * dirtyFlags is the only mutable state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class ActivityUserReferralBindingImpl extends ActivityUserReferralBinding {

    /**
     * Each id's number is its slot in the bindings array; for example, R.id.send_invite lands in
     * bindings[13], which the constructor casts to Button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.refer_description, 4);
        sViewsWithIds.put(R.id.fill_details_text, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.divider_view, 7);
        sViewsWithIds.put(R.id.select_contacts, 8);
        sViewsWithIds.put(R.id.error_text_number, 9);
        sViewsWithIds.put(R.id.name_text, 10);
        sViewsWithIds.put(R.id.phone_number, 11);
        sViewsWithIds.put(R.id.phone_text, 12);
        sViewsWithIds.put(R.id.send_invite, 13);
        sViewsWithIds.put(R.id.utec_loader_view, 14);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so a binding is pending from construction; the constructor's
     * invalidateAll then sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ActivityUserReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityUserReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched to the superclass constructor by position only, so each cast must
        // sit where that constructor expects its view; bindings[1], for example, is the header
        // cast to Toolbar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[14]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's view tag is cleared once mapBindings has found it, and setRootTag then stores
        // this binding on the root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags, and hasPendingBindings reports
            // false until invalidateAll runs again.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
