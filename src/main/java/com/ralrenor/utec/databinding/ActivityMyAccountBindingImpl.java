/*
 * Binds the account screen layout by mapping 49 view ids to fixed slots 1–49. It has the data
 * binding library walk the inflated hierarchy into a 50-slot array, then hands each slot, cast to
 * its widget type, to the parent binding's constructor. No expressions or variables are bound, so
 * the only runtime state is mDirtyFlags. invalidateAll sets it to 1 and asks for a rebind,
 * executeBindings clears it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class ActivityMyAccountBindingImpl extends ActivityMyAccountBinding {

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings builds; the slots
     * run from 1 to 49 with no gaps, and slot 0 is kept for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.relative_image, 3);
        // For example, R.id.avatar goes to slot 4, and the constructor below casts bindings[4] to
        // CircleImageView for the parent's second view argument.
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.edit_profile, 5);
        sViewsWithIds.put(R.id.personal_relative, 6);
        sViewsWithIds.put(R.id.relative_name, 7);
        sViewsWithIds.put(R.id.person_name, 8);
        sViewsWithIds.put(R.id.relative_mydetails, 9);
        sViewsWithIds.put(R.id.mydetails_img, 10);
        sViewsWithIds.put(R.id.txt_my_details, 11);
        sViewsWithIds.put(R.id.mydetails_up_img, 12);
        sViewsWithIds.put(R.id.mydetails_down_img, 13);
        sViewsWithIds.put(R.id.relative_mysite, 14);
        sViewsWithIds.put(R.id.mysites_img, 15);
        sViewsWithIds.put(R.id.txt_my_sites, 16);
        sViewsWithIds.put(R.id.relative_myteams, 17);
        sViewsWithIds.put(R.id.myteams_img, 18);
        sViewsWithIds.put(R.id.txt_my_teams, 19);
        sViewsWithIds.put(R.id.my_details_info_layout, 20);
        sViewsWithIds.put(R.id.relative_personaldetails, 21);
        sViewsWithIds.put(R.id.txt_personal_details, 22);
        sViewsWithIds.put(R.id.progress_personal, 23);
        sViewsWithIds.put(R.id.relative_rewards_and_referrals, 24);
        sViewsWithIds.put(R.id.rewards_and_referrals, 25);
        sViewsWithIds.put(R.id.txt_rewards_and_referrals, 26);
        sViewsWithIds.put(R.id.relative_Help_support, 27);
        sViewsWithIds.put(R.id.help_support_img, 28);
        sViewsWithIds.put(R.id.txt_help_support, 29);
        sViewsWithIds.put(R.id.help_support_up_img, 30);
        sViewsWithIds.put(R.id.help_support_down_img, 31);
        sViewsWithIds.put(R.id.help_support_info_layout, 32);
        sViewsWithIds.put(R.id.relative_report_problem, 33);
        sViewsWithIds.put(R.id.txt_report_problem, 34);
        sViewsWithIds.put(R.id.relative_faq, 35);
        sViewsWithIds.put(R.id.txt_faq, 36);
        sViewsWithIds.put(R.id.relative_setting, 37);
        sViewsWithIds.put(R.id.setting_img, 38);
        sViewsWithIds.put(R.id.txt_settings, 39);
        sViewsWithIds.put(R.id.relative_about, 40);
        sViewsWithIds.put(R.id.about_img, 41);
        sViewsWithIds.put(R.id.txt_about, 42);
        sViewsWithIds.put(R.id.relative_rate_play_store, 43);
        sViewsWithIds.put(R.id.play_store_img, 44);
        sViewsWithIds.put(R.id.relative_delete, 45);
        sViewsWithIds.put(R.id.delete_img, 46);
        sViewsWithIds.put(R.id.relative_logout, 47);
        sViewsWithIds.put(R.id.logout_img, 48);
        // The highest slot, 49, sets the array size: mapBindings is called with 50 so that indexes
        // 0 through 49 all fit, and adding an id here means raising that count as well.
        sViewsWithIds.put(R.id.utec_loader_view, 49);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Entry point for an already inflated root: it builds the slot array first and then delegates
     * to the private constructor, because the array must exist before the super call can receive
     * the cast views.
     */
    public ActivityMyAccountBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings gets 50 slots, no included layouts (null) and the id map; any slot it does
        // not fill stays null in the new array and reaches the parent as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, null, sViewsWithIds));
    }
    private ActivityMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, and with none the whole-layout dirty flag
        // is bit 0, which is why invalidateAll writes 1. The arguments follow the parent
        // constructor's parameter order rather than slot order, so each cast must match the slot
        // its id was given above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[41]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[49]
            );
        // Slot 0 holds the root LinearLayout, which mapBindings fills from the root itself rather
        // than from sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag to null now that mapping is finished; setRootTag then stores the
        // binding on root.
        this.mboundView0.setTag(null);
        // Attaches this binding to root so that DataBindingUtil.getBinding on the root view can
        // find it again.
        setRootTag(root);
        // Marks everything dirty and schedules a first pass; this runs after the field
        // initializers, so it replaces the initial -1 with 1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flags; synchronizing on
        // this keeps the clear from interleaving with invalidateAll.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame lead to a single pass.
        requestRebind();
    }


    // dirty flag
    public long mDirtyFlags = -1L;
}
