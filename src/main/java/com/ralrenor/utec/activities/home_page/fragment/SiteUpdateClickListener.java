package com.ralrenor.utec.activities.home_page.fragment;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utec.activities.site_centric.api.SitesAPICommunicator;
import com.ralrenor.utec.activities.site_centric.api.models.Site;
import com.ralrenor.utec.activities.site_centric.api.request.InsertSiteDetailsRequest;
import com.ralrenor.utec.databinding.FragmentHomePageBinding;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData;

/**
 * Click handler that asks the server to tag the selected site with this dialog's epic stage, then
 * closes the dialog.
 */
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
        // Kotlin default-argument constructor: every field left at its default
        InsertSiteDetailsRequest request = new InsertSiteDetailsRequest(null, null, null, null, null, null, null,
                null, null, 511, null);
        request.appId = null;
        Site selectedSite = fragment.selectedSite;
        // Requires fragment.selectedSite to be set; with no site loaded this throws before any
        // request is sent.
        request.setId(selectedSite.getSiteId());
        request.setType("update");
        request.setEpic_id(this.epicStageData.epicId);
        // The loader is shown twice on the same binding; the response listener is the one that
        // hides it.
        fragment.binding.loaderView.showUtecLoader(fragment.requireActivity());
        new SitesAPICommunicator(fragment.requireActivity()).updateSiteDetails(request,
                new HomePageSiteListener(fragment));
        // The dialog closes as soon as the request is queued, before the server answers.
        this.dialog.dismiss();
    }
}
