/*
 * Handles the site-list reply for HomePageFragment. If at least one site is returned, the first
 * one becomes the fragment's selectedSite, its pincode is saved and the site details are shown. If
 * none is returned, the fragment marks it has no site, swaps the site views for the create-site
 * layout and requests the Solutions service bundle. Every path calls onSitesFetched, except a
 * thrown exception, which shows a generic error instead.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.home_page.api.HomePageCommunicator;
import com.ralrenor.utec.activities.home_page.api.model.ServiceBundleRequest;
import com.ralrenor.utec.activities.site_centric.api.models.SelectSiteResponse;
import com.ralrenor.utec.activities.site_centric.api.models.Site;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.utils.AnalyticsUtil;
import android.view.View;


public final class SelectSiteResponseListener implements NetworkManagerListener<String> {
    public final /* synthetic */ HomePageFragment fragment;

    public SelectSiteResponseListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        HomePageFragment fragment = this.fragment;
        // The loader is hidden first, so it is gone whichever branch follows.
        fragment.binding.loaderView.dismissUtecLoader(fragment.requireActivity());
        try {
            // Kotlin's equals accepts a null status and returns false. A null restResponse instead
            // throws, and the catch turns that into the generic message.
            if (kotlin.text.StringsKt.equals(restResponse.getStatus(), "success", true)) {
                SelectSiteResponse siteResponse = (SelectSiteResponse) restResponse;
                // A null or zero count is treated as having no sites. For example, a count of 3
                // takes the first site, at index 0.
                if (siteResponse.getResult().getSitesCount() != null
                        && siteResponse.getResult().getSitesCount().intValue() > 0) {
                    fragment.selectedSite = siteResponse.getResult().getSites().get(0);
                    SharedPreferencesHelper.getInstance()
                            .setPinSite(String.valueOf(siteResponse.getResult().getSites().get(0).getPincode()));
                    // hasSite is set before onSitesFetched so that callback sees the new value.
                    fragment.setHasSite("true");
                    fragment.onSitesFetched();
                    fragment.showSiteDetails();
                } else {
                    // No site yet: hide the site views and load the solutions bundle instead
                    fragment.setHasSite("false");
                    fragment.onSitesFetched();
                    fragment.binding.siteSelectionLayout.setVisibility(View.GONE);
                    fragment.binding.contentBinding.createSiteLayout.setVisibility(View.VISIBLE);
                    fragment.binding.contentBinding.siteLayout.setVisibility(View.GONE);
                    // The language name comes from the stored language code, and the request is
                    // scoped with "IHB".
                    RestRequest request = new ServiceBundleRequest(null,
                            AnalyticsUtil.getLanguageName(
                                    SharedPreferencesHelper.getOrCreateInstance(fragment.requireContext()).getSelectedLanguageCode()),
                            "IHB");
                    request.appId = null;
                    // The solutions shimmer runs until afterGettingSolutions fills the list.
                    fragment.binding.contentBinding.solutionsShimmer.setVisibility(View.VISIBLE);
                    fragment.binding.contentBinding.solutionsShimmer.startShimmer();
                    HomePageCommunicator.INSTANCE.getServiceBundle(fragment.requireActivity(), "Solutions", request, null);
                }
            } else {
                // A non-success status still calls onSitesFetched but leaves hasSite and the site
                // views unchanged.
                fragment.onSitesFetched();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showMessage(fragment.requireActivity(),
                    fragment.requireActivity().getResources().getString(R.string.common_default_error_message));
        }
    }
}
