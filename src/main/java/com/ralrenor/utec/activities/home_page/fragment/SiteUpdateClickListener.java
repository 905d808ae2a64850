/*
 * Click handler for a dialog that moves the fragment's selected site to a new epic stage. It shows
 * the loader, builds an update request from the selected site's id and the stage's epicId, and
 * sends it through SitesAPICommunicator. HomePageSiteListener receives the reply. The dialog
 * closes after the attempt.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.site_centric.api.SitesAPICommunicator;
import com.ralrenor.utec.activities.site_centric.api.models.Site;
import com.ralrenor.utec.activities.site_centric.api.request.InsertSiteDetailsRequest;
import com.ralrenor.utec.databinding.FragmentHomePageBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData;

public final class SiteUpdateClickListener implements View.OnClickListener {
    public final /* synthetic */ HomePageFragment fragment;
    public final /* synthetic */ EpicStageData epicStageData;
    public final /* synthetic */ Dialog dialog;

    public SiteUpdateClickListener(HomePageFragment fragment, EpicStageData epicStageData, Dialog dialog) {
        this.fragment = fragment;
        this.epicStageData = epicStageData;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomePageFragment fragment = this.fragment;
        FragmentHomePageBinding binding = fragment.binding;
        binding.loaderView.showUtecLoader(fragment.requireActivity());
        // Every field starts at its default (null); only id, type and epic_id are set below.
        InsertSiteDetailsRequest request = new InsertSiteDetailsRequest();
        request.appId = null;
        // Needs a site already chosen, as SelectSiteResponseListener sets it when sites exist. A
        // null selectedSite throws here, before any request is built.
        Site selectedSite = fragment.selectedSite;
        request.setId(selectedSite.getSiteId());
        request.setType("update");
        // The epic id comes from the EpicStageData this dialog was opened for, not from the site.
        request.setEpic_id(this.epicStageData.epicId);
        fragment.binding.loaderView.showUtecLoader(fragment.requireActivity());
        try {
            // On success the loader is left showing, since HomePageSiteListener handles the reply
            // from here.
            new SitesAPICommunicator(fragment.requireActivity()).updateSiteDetails(request,
                    new HomePageSiteListener(fragment));
        } catch (RestError e) {
            // The request could not be sent, so no response will hide the loader.
            fragment.binding.loaderView.dismissUtecLoader(fragment.requireActivity());
            AndroidDesignHelper.showTimedErrorToast(fragment.requireActivity(),
                    fragment.requireActivity().getResources().getString(R.string.common_default_error_message));
        }
        // The dialog closes whether the send succeeded or failed with a RestError.
        this.dialog.dismiss();
    }
}
