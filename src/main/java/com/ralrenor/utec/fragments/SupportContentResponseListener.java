/*
 * Fills a SupportFragment's contact fields from a support-content response. Entry 0 supplies the
 * displayed phone number from its title, entry 1 the stored WhatsApp number from its link, and
 * entry 2 the displayed mail address from its link. A null or non-success response shows the
 * default error toast instead.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.data.SupportContent;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetSupportResponse;

import java.util.Objects;

public final class SupportContentResponseListener implements NetworkManagerListener {
    public final SupportFragment fragment;

    public SupportContentResponseListener(SupportFragment supportFragment) {
        this.fragment = supportFragment;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        String tag = SupportFragment.TAG;
        Objects.requireNonNull(this.fragment);
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            GetSupportResponse getSupportResponse = (GetSupportResponse) restResponse;
            if (getSupportResponse.getResult() != null) {
                try {
                    // The three entries are read by fixed position; if the list is shorter or a
                    // part is null, the exception stops filling at that point and fields already
                    // set stay set.
                    this.fragment.phoneNumberText.setText(getSupportResponse.getResult().getData().getContactDetail().get(0).getTitle());
                    this.fragment.whatsAppPhone = getSupportResponse.getResult().getData().getContactDetail().get(1).getLink();
                    this.fragment.mailIdText.setText(getSupportResponse.getResult().getData().getContactDetail().get(2).getLink());
                } catch (Exception e) {
                    e.toString();
                }
            }
        } else {
            String.valueOf(restResponse);
            Context context = this.fragment.activity;
            AppHelpers.showContextToast(context, R.string.common_default_error_message, context);
        }
    }
}
