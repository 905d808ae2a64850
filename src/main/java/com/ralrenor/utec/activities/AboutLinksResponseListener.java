/*
 * Handles the reply that carries the about screen's web links. On a success status it stores each
 * non-null link (privacy policy, terms and conditions, and cancellation and refund policy) in the
 * matching AboutActivity field. When the stored preference flag for that link holds the matching
 * word, it opens the page at once and then clears the flag. A null reply, any other status, or any
 * exception while handling it shows the default error toast instead.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.WebViewLinkResponse;

public final class AboutLinksResponseListener implements NetworkManagerListener {
    public final AboutActivity activity;

    public AboutLinksResponseListener(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override
    public void onResponse(RestResponse restResponse) {
        try {
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                // A success reply of another type makes this cast throw, and the outer catch turns
                // that into the same error toast.
                WebViewLinkResponse linkResponse = (WebViewLinkResponse) restResponse;
                if (linkResponse.getResult() != null) {
                    // Each link is checked on its own, so a missing privacy link does not keep the
                    // other two from being stored.
                    if(linkResponse.getResult().getPrivacyPolicy()!=null){
                        activity.privacyPolicyLink = linkResponse.getResult().getPrivacyPolicy();
                        // The flags are compared by string content, so a match does not depend
                        // on the stored value being the same String instance as the literal.
                        if("privacy".equals(SharedPreferencesHelper.getInstance().getPrivacyPolicyFlag())){
                            activity.openWebPage(activity.getResources().getString(R.string.o_privacy_policy), activity.privacyPolicyLink);
                            // Once the flag is emptied, a later reply still stores the link but no
                            // longer opens the page, so a request to open it is served once.
                            SharedPreferencesHelper.getInstance().setPrivacyPolicyFlag("");
                        }
                    }
                    if(linkResponse.getResult().getTermsAndConditions()!=null){
                        activity.termsOfUseLink=linkResponse.getResult().getTermsAndConditions();
                        if("terms".equals(SharedPreferencesHelper.getInstance().getTermsOfUseFlag())){
                            activity.openWebPage(activity.getResources().getString(R.string.a_terms_of_use), activity.termsOfUseLink);
                            SharedPreferencesHelper.getInstance().setTermsOfUseFlag("");
                        }
                    }
                    if(linkResponse.getResult().getCancellationAndRefundPolicy()!=null){
                        activity.cancellationLink=linkResponse.getResult().getCancellationAndRefundPolicy();
                        if("cancellation".equals(SharedPreferencesHelper.getInstance().getCancellationFlag())){
                            activity.openWebPage(activity.getResources().getString(R.string.str_cancellation_refund_policy), activity.cancellationLink);
                            SharedPreferencesHelper.getInstance().setCancellationFlag("");
                        }
                    }

                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message),
                        3);

            }

        } catch (Exception e) {
            // Failures inside openWebPage or in resource lookups also end here.
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message),
                    3);
        }
    }
}
