/*
 * Builds the make-payment binding from an inflated root view. mapBindings collects the forty-two
 * identified views plus the root into one array, using the ID table below. The private constructor
 * casts each slot to the type its parameter expects and passes them to the abstract parent. A
 * single dirtyFlags field, guarded by the instance lock, tracks pending work: the constructor's
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. No variables
 * are bound, so a pass makes no view changes.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityTwoDMakePaymentBindingImpl extends ActivityTwoDMakePaymentBinding  {

    public static final SparseIntArray viewIdToIndex;
    static {
        // Each ID gets a distinct slot from 1 to 42, and slot 0 is left for the root. A duplicate
        // slot would make two views compete for one array entry. For example, make_payment maps to
        // slot 37, which the constructor casts to Button and passes as makePayment.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.header, 1);
        viewIdToIndex.put(R.id.back_image, 2);
        viewIdToIndex.put(R.id.title, 3);
        viewIdToIndex.put(R.id.feedback_relative, 4);
        viewIdToIndex.put(R.id.plan_title_editText, 5);
        viewIdToIndex.put(R.id.name_of_plan_text, 6);
        viewIdToIndex.put(R.id.promocode_cardview, 7);
        viewIdToIndex.put(R.id.discount_img, 8);
        viewIdToIndex.put(R.id.promocode_text, 9);
        viewIdToIndex.put(R.id.net_amount_text, 10);
        viewIdToIndex.put(R.id.discount_applied_linear, 11);
        viewIdToIndex.put(R.id.discount, 12);
        viewIdToIndex.put(R.id.discount_perc_text, 13);
        viewIdToIndex.put(R.id.discount_applied_text, 14);
        viewIdToIndex.put(R.id.disc_view_line_text, 15);
        viewIdToIndex.put(R.id.tax_info, 16);
        viewIdToIndex.put(R.id.taxes_text, 17);
        viewIdToIndex.put(R.id.tv_payable_text, 18);
        viewIdToIndex.put(R.id.amount_payable_text, 19);
        viewIdToIndex.put(R.id.layout_summary_paid, 20);
        viewIdToIndex.put(R.id.amount_paid_text, 21);
        viewIdToIndex.put(R.id.layout_to_be_paid, 22);
        viewIdToIndex.put(R.id.amount_to_be_paid, 23);
        viewIdToIndex.put(R.id.service_not_valid_text, 24);
        viewIdToIndex.put(R.id.next_steps_rl, 25);
        viewIdToIndex.put(R.id.next_text, 26);
        viewIdToIndex.put(R.id.read_tnc, 27);
        viewIdToIndex.put(R.id.tnc, 28);
        viewIdToIndex.put(R.id.step_1, 29);
        viewIdToIndex.put(R.id.raise_service, 30);
        viewIdToIndex.put(R.id.view_1, 31);
        viewIdToIndex.put(R.id.step_2, 32);
        viewIdToIndex.put(R.id.utec_team_call, 33);
        viewIdToIndex.put(R.id.view_2, 34);
        viewIdToIndex.put(R.id.step_3, 35);
        viewIdToIndex.put(R.id.pay_amount, 36);
        viewIdToIndex.put(R.id.make_payment, 37);
        viewIdToIndex.put(R.id.view_blur, 38);
        viewIdToIndex.put(R.id.utec_loader_layout, 39);
        viewIdToIndex.put(R.id.utec_loader, 40);
        viewIdToIndex.put(R.id.loading, 41);
        viewIdToIndex.put(R.id.utec_loader_view, 42);
    }

    /**
     * Starts with every bit set and becomes 1 once invalidateAll runs at the end of construction.
     * Any nonzero value means a pass is pending.
     */
    public long dirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    public ActivityTwoDMakePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View bindingRoot) {
        // The size of 43 is the root in slot 0 plus the forty-two mapped IDs in slots 1 through
        // 42. This size must be at least the highest slot plus one.
        this(bindingComponent, bindingRoot, ViewDataBinding.mapBindings(bindingComponent, bindingRoot, 43,
                null, viewIdToIndex));
    }
    private ActivityTwoDMakePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View bindingRoot,
                                               Object[] bindings) {
        // Each cast must match the view class declared in the layout for that ID, or a
        // ClassCastException is thrown here. For example, slot 7, promocode_cardview, is cast to
        // CardView, and slot 5, plan_title_editText, is cast to EditText.
        super(bindingComponent, bindingRoot, 0
                , (TextView) bindings[21]
                , (TextView) bindings[19]
                , (TextView) bindings[23]
                , (ImageView) bindings[2]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[14]
                , (ImageView) bindings[8]
                , (TextView) bindings[13]
                , (RelativeLayout) bindings[4]
                , (Toolbar) bindings[1]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[41]
                , (Button) bindings[37]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[36]
                , (EditText) bindings[5]
                , (CardView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[30]
                , (TextView) bindings[27]
                , (TextView) bindings[24]
                , (TextView) bindings[29]
                , (TextView) bindings[32]
                , (TextView) bindings[35]
                , (ImageView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[3]
                , (TextView) bindings[28]
                , (TextView) bindings[18]
                , (ImageView) bindings[40]
                , (CardView) bindings[39]
                , (UtecLoaderView) bindings[42]
                , (TextView) bindings[33]
                , (View) bindings[31]
                , (View) bindings[34]
                , (View) bindings[38]
        );
        // The root is cast to RelativeLayout, so the layout's top element must be that class.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the tag that marked the root during mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(bindingRoot);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writes the flags under the instance lock before requesting the rebind, so a pass
            // triggered by that request finds the flags already set.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Takes the same lock as the writers, so it reads their latest value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags completes the pass, because nothing is bound to any view.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
