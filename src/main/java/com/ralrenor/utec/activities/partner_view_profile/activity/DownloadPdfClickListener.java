/*
 * Starts the partner profile PDF download: it builds a DownloadPdfRequest for the current user in
 * the chosen language and sends it through PartnerProfileCommunicator, which gets the activity's
 * loader view.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.activities.partner_view_profile.api.PartnerProfileCommunicator;
import com.ralrenor.utec.activities.partner_view_profile.api.model.DownloadPdfRequest;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.restObjects.RestRequest;

public final class DownloadPdfClickListener implements View.OnClickListener {
    public final ViewPartnerProfileActivity activity;

    public DownloadPdfClickListener(ViewPartnerProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Falls back to English when no language has been selected
        String languageCode = !TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(activity).getSelectedLanguageCode())
                ? SharedPreferencesHelper.getOrCreateInstance(activity).getSelectedLanguageCode() : "en";
        // The request takes the user id from HelperDataBundle, the fixed type string and the
        // language code worked out above.
        RestRequest request = new DownloadPdfRequest(HelperDataBundle.Companion.getUserId(), "expert-view-download", languageCode);
        // appId is cleared on this request before it is sent.
        request.appId = null;
        // The "DOWNLOAD_PDF" tag goes to the communicator with the request, and the activity's
        // loader view is passed along.
        PartnerProfileCommunicator.Companion.fetchPartnerData(activity, request, "DOWNLOAD_PDF", activity.binding.utecLoaderView);
    }
}
