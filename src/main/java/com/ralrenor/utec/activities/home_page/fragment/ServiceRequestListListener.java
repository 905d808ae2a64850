/*
 * Handles one page of pending service requests for the home page. It ends the loading state, and
 * on success advances the page counter, trims the current list and prefixes each icon with the S3
 * base path. It then appends the page, refreshes the adapter, decides isLastPage and shows or
 * hides the section. isRequestInFlight, currentPage and isLastPage are the fragment's paging
 * state.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.model.response.service_list.ServiceRequestListResponse;
import com.ralrenor.utec.activities.my_project.model.response.service_list.ServiceRequestListResult;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class ServiceRequestListListener implements NetworkManagerListener<String> {
    public final HomePageFragment homePageFragment;

    @Override
    public final void onResponse(RestResponse response) {
        // The flag is cleared and the shimmer hidden before anything else, so every reply, failing
        // ones included, ends the loading state and allows another request.
        this.homePageFragment.isRequestInFlight = false;
        this.homePageFragment.binding.contentBinding.pendingActionShimmer.stopShimmer();
        this.homePageFragment.binding.contentBinding.pendingActionShimmer.setVisibility(View.GONE);
        this.homePageFragment.binding.contentBinding.pendingActionRecycler.setVisibility(View.VISIBLE);
        try {
            String status = response.getStatus();
            if (StringsKt.equals("success", status, true)) {
                ServiceRequestListResponse listResponse = (ServiceRequestListResponse) response;
                if (listResponse.getPayload().getResult() != null) {
                    // The page counter moves only when the payload has a non-null result.
                    this.homePageFragment.currentPage++;
                    // Drop the last entry before appending the next page
                    if (this.homePageFragment.requestList.size() != 0) {
                        ArrayList<ServiceRequestListResult> requestList = this.homePageFragment.requestList;
                        // One entry is removed whenever the list is non-empty, so 10 entries
                        // followed by a page of 10 leaves 19.
                        requestList.remove(requestList.size() - 1);
                    }
                    this.homePageFragment.s3BasePath = listResponse.getPayload().getS3BasePath();
                    for (ServiceRequestListResult result : listResponse.getPayload().getResult()) {
                        // Each result is changed in place before it is added; a base of "root" and
                        // an icon of "a.png" give "root/a.png".
                        result.setServiceIcon(listResponse.getPayload().getS3BasePath() + "/" + result.getServiceIcon());
                    }
                    this.homePageFragment.requestList.addAll(listResponse.getPayload().getResult());
                    RecyclerView.Adapter adapter = this.homePageFragment.pendingActionAdapter;
                    adapter.notifyDataSetChanged();
                    // Paging stops unless callAgain is true and the page is non-empty: callAgain
                    // false gives true, and callAgain true with 0 results also gives true.
                    this.homePageFragment.isLastPage = listResponse.getPayload().getCallAgain()
                            ? listResponse.getPayload().getResult().isEmpty() : true;
                    // The label and list are hidden only when the merged list ends up empty.
                    if (this.homePageFragment.requestList.isEmpty()) {
                        this.homePageFragment.binding.contentBinding.pendingActionText.setVisibility(View.GONE);
                        this.homePageFragment.binding.contentBinding.pendingActionRecycler.setVisibility(View.GONE);
                    } else {
                        this.homePageFragment.binding.contentBinding.pendingActionText.setVisibility(View.VISIBLE);
                        this.homePageFragment.binding.contentBinding.pendingActionRecycler.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A null result ends paging without touching the list or the counter.
                    this.homePageFragment.isLastPage = true;
                }
            } else {
                // A non-success status leaves isLastPage unchanged, so another page can still be
                // requested.
                AndroidDesignHelper.showTimedErrorToast(this.homePageFragment.requireContext(),
                        this.homePageFragment.requireContext().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            // Exceptions are only printed; the loading flags were already reset above.
            e.printStackTrace();
        }
    }

    public ServiceRequestListListener(HomePageFragment homePageFragment) {
        this.homePageFragment = homePageFragment;
    }
}
