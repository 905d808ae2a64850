/*
 * Handles one page of service requests for the fragment's paged list. It updates the paging state
 * that it shares with the fragment: isLoading, currentPage and isInitialized. On a success with a
 * non-null result, it prefixes each icon path with the payload's S3 base path and appends the page
 * to serviceRequests. It then refreshes the adapter and shows or hides the empty layout.
 */
package com.ralrenor.utec.activities.my_project.fragment;

import android.util.Log;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.model.response.service_list.ServiceRequestListResponse;
import com.ralrenor.utec.activities.my_project.model.response.service_list.ServiceRequestListResult;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Appends a loaded page of service requests to MyProjectServiceRequestFragment.
 */
public final class ServiceRequestListResponseListener implements NetworkManagerListener<String> {

    public final MyProjectServiceRequestFragment fragment;
    public ServiceRequestListResponseListener(MyProjectServiceRequestFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // isLoading is cleared first, on every path, so a failed page does not block the next
        // request.
        fragment.isLoading = false;
        fragment.binding.loaderView.dismissUtecLoader(fragment.getContext());
        try {
            if (response != null && "success".equalsIgnoreCase(response.getStatus())) {
                if (((ServiceRequestListResponse) response).getPayload().getResult() != null) {
                    // The page counter advances only when a result list arrived; a null result
                    // leaves it unchanged.
                    fragment.currentPage++;
                    // Drop the last entry before appending the new page
                    if (fragment.serviceRequests.size() != 0) {
                        fragment.serviceRequests.remove(fragment.serviceRequests.size() - 1);
                    }
                    fragment.s3BasePath = ((ServiceRequestListResponse) response).getPayload().getS3BasePath();
                    for (ServiceRequestListResult serviceRequestListResult : ((ServiceRequestListResponse) response).getPayload().getResult()) {
                        // Each result's icon becomes base + "/" + icon, so base "b" and icon
                        // "i.png" give "b/i.png"; the objects are changed before being appended.
                        serviceRequestListResult.setServiceIcon(((ServiceRequestListResponse) response).getPayload().getS3BasePath() + "/" + serviceRequestListResult.getServiceIcon());
                    }
                    fragment.serviceRequests.addAll(((ServiceRequestListResponse) response).getPayload().getResult());

                    fragment.listAdapter.notifyDataSetChanged();

                    // The payload was already dereferenced above, so this reduces to !(callAgain
                    // && result not empty). For example, callAgain true with 10 results gives
                    // false (more pages expected), callAgain true with 0 results gives true, and
                    // callAgain false gives true.
                    fragment.isInitialized =  !(((ServiceRequestListResponse) response).getPayload().getCallAgain() && (((ServiceRequestListResponse) response).getPayload() == null || !((ServiceRequestListResponse) response).getPayload().getResult().isEmpty()));

                    // The empty check runs after the removal and the append, so it reflects the
                    // full list and not just this page.
                    if (fragment.serviceRequests.isEmpty()) {
                        fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
                        fragment.binding.resultMessage.setText(fragment.requireContext().getString(R.string.sr_no_result_found));
                    } else {
                        fragment.binding.emptyLayout.setVisibility(View.GONE);
                    }
                } else {
                    // A null result marks loading as finished without touching the list or the
                    // page counter.
                    fragment.isInitialized = true;
                }

            } else {
                AndroidDesignHelper.showTimedErrorToast(fragment.requireContext(), fragment.requireContext().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            // Exceptions are logged with their stack trace, and the toast is shown only while the
            // fragment still has a context.
            Log.e("ServiceRequestList", "Could not handle service request page", e);
            if (fragment.getContext() != null) {
                AndroidDesignHelper.showTimedErrorToast(fragment.getContext(), fragment.getContext().getString(R.string.common_default_error_message));
            }
        }
    }
}
