/*
 * Fills the coming soon screen's support contacts from a support content reply. Contact details
 * are read by position: entry 0 gives the phone link, title and subtitle, entry 1 the whatsapp
 * link, and entry 2 the email link. Null or failed replies show the default error message, while a
 * successful reply without a result shows nothing.
 */
package com.ralrenor.utec.activities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.data.SupportContent;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetSupportResponse;

/**
 * Listener for the Support Content response.
 */
public final class SupportContentListener implements NetworkManagerListener
{
    public final ComingSoonActivity activity;
    
    public SupportContentListener(@NonNull final ComingSoonActivity theActivity)
    {
        this.activity = theActivity;
    }
    
    @Override
    public final void onResponse(@Nullable final RestResponse response)
    {
        if (response != null && "success".equals(response.getStatus()))
        {
            final GetSupportResponse supportResponse = (GetSupportResponse) response;
            if (supportResponse.getResult() != null)
            {
                // Steps run in order and stop at the first exception, which is swallowed, so a
                // short list gives a partial update: with two entries the phone and whatsapp
                // values are set but emailId keeps its old text.
                try
                {
                    this.activity.phoneNumber = supportResponse.getResult().getData().getContactDetail().get(0).getLink();
                    this.activity.whatsappNumber = supportResponse.getResult().getData().getContactDetail().get(1).getLink();
                    this.activity.phoneNo.setText(supportResponse.getResult().getData().getContactDetail().get(0)
                            .getTitle());
                    this.activity.phoneNoSubtitle.setText(supportResponse.getResult().getData().getContactDetail().get(0)
                            .getSubtitle());
                    // whatsappNoText shows the link itself, whereas phoneNo shows entry 0's title
                    // rather than its link.
                    this.activity.whatsappNoText.setText(supportResponse.getResult().getData().getContactDetail().get(1).getLink());
                    this.activity.emailId.setText(supportResponse.getResult().getData().getContactDetail().get(2).getLink());
                }
                catch (Exception e)
                {
                    // Missing contact details are ignored.
                }
            }
        }
        else
        {
            AndroidDesignHelper.showMessage(this.activity, this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
