/*
 * Processes one page of team service requests for ServiceRequestFragment. On success, the page's
 * service details are appended to the fragment's list, the empty layout and its message are set,
 * the page counter is advanced and the adapter is refreshed. endReached then records whether this
 * page came back empty. The loading flag is cleared after every response, so the fragment can ask
 * for another page whatever the outcome.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.TeamServiceRequestInformationResponse;

import java.util.List;
import java.util.Objects;
import android.view.View;

public final class ServiceRequestInfoListener implements NetworkManagerListener {
    public final ServiceRequestFragment fragment;
    /**
     * Raw list whose first element, cast to String, picks the empty-state message; it may be null.
     */
    public final List serviceTypes;

    public ServiceRequestInfoListener(ServiceRequestFragment fragment, List serviceTypes) {
        this.fragment = fragment;
        this.serviceTypes = serviceTypes;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(this.fragment);
        // A null response or non-success status leaves the list, page and endReached untouched;
        // only loading is cleared below.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            TeamServiceRequestInformationResponse teamServiceRequestInformationResponse = (TeamServiceRequestInformationResponse) restResponse;
            if (teamServiceRequestInformationResponse.getResult() != null) {
                {
                    if (teamServiceRequestInformationResponse.getResult().getServiceDetails() != null) {
                        this.fragment.requests.addAll(teamServiceRequestInformationResponse.getResult().getServiceDetails());
                        // The list is empty only when nothing was loaded before and this page
                        // added nothing, so the empty layout appears just for a first page with no
                        // results.
                        if (this.fragment.requests.isEmpty()) {
                            this.fragment.emptyLayout.setVisibility(View.VISIBLE);
                            // With a null serviceTypes no message is set. An empty list gives the
                            // generic no-result text, and a first type outside the four known keys
                            // leaves the text as it was.
                            if (this.serviceTypes != null) {
                                if (!this.serviceTypes.isEmpty()) {
                                    String serviceType = (String) this.serviceTypes.get(0);
                                    if (serviceType.equals("visualization")) {
                                        com.android.tools.r8.AppHelpers.setServiceRequestText(this.fragment, R.string.sr_no_design_empty_msg, this.fragment.resultMessageText);
                                    } else if (serviceType.equals("advisoryService")) {
                                        com.android.tools.r8.AppHelpers.setServiceRequestText(this.fragment, R.string.sr_consultancy_service_empty_msg, this.fragment.resultMessageText);
                                    } else if (serviceType.equals("detailEstimate")) {
                                        com.android.tools.r8.AppHelpers.setServiceRequestText(this.fragment, R.string.sr_detailed_estimate_empty_msg, this.fragment.resultMessageText);
                                    } else if (serviceType.equals("financialService")) {
                                        com.android.tools.r8.AppHelpers.setServiceRequestText(this.fragment, R.string.sr_financial_assistance_empty_msg, this.fragment.resultMessageText);
                                    }
                                } else {
                                    com.android.tools.r8.AppHelpers.setServiceRequestText(this.fragment, R.string.sr_no_result_found, this.fragment.resultMessageText);
                                }
                            }
                        } else {
                            this.fragment.emptyLayout.setVisibility(View.GONE);
                        }
                        // Advanced even when this page was empty, using pageSize and the current
                        // page value.
                        this.fragment.page = com.android.tools.r8.AppHelpers.addIntegerValue(this.fragment.pageSize, this.fragment.page);
                        this.fragment.teamAdapter.notifyDataSetChanged();
                        boolean endReached = true;
                        // getResult is known to be non-null here, so endReached ends up true
                        // exactly when this page's service details are empty, which stops further
                        // paging.
                        if (teamServiceRequestInformationResponse.getResult() == null || !teamServiceRequestInformationResponse.getResult().getServiceDetails().isEmpty()) {
                            endReached = false;
                        }
                        this.fragment.endReached = endReached;
                    } else {
                        // Missing details, like a missing result below, count as the end of the
                        // data.
                        this.fragment.endReached = true;
                    }
                }
            } else {
                this.fragment.endReached = true;
            }
        }
        this.fragment.loading = false;
    }
}
