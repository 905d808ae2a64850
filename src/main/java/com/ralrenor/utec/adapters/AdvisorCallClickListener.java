/*
 * Turns a tap into an anonymous call through the adapter's call-masking helper, or into a red
 * toast when the adapter has no advisor contact.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public final class AdvisorCallClickListener implements View.OnClickListener {
    public final AdvisorServiceAdapter adapter;

    @Override
    public final void onClick(View view) {
        // The contact is read from the adapter on each tap, so whatever value it holds when the
        // user taps is the one used.
        String advisorContact = this.adapter.advisorContact;
        if (advisorContact != null) {
            this.adapter.callMaskingHelper.placeAnonymousCall(advisorContact);
        } else {
            AndroidDesignHelper.showRedToast(this.adapter.context, "Mobile number not present.");
        }
    }

    public AdvisorCallClickListener(AdvisorServiceAdapter advisorserviceadapter) {
        this.adapter = advisorserviceadapter;
    }
}
