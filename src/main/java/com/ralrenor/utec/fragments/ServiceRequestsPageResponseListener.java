/*
 * Handles one page of the service request list. On a successful reply it appends the page's
 * service details to the fragment's list, moves offset on by pageSize and refreshes the adapter.
 * While isFirstLoad is false, it also sets the advisory and detailed-estimate toggles from the
 * reply. It then shows or hides the empty view, choosing its message from the first entry of the
 * requests list, and sets reachedEnd from whether the page had entries. isLoading is cleared at
 * the end whatever happened.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.responseObjects.ServiceRequestInformationResponse;

import java.util.List;

public final class ServiceRequestsPageResponseListener implements NetworkManagerListener {
    public final ServiceRequestsFragment serviceRequestsFragment;
    /**
     * The request types the page was asked for; only the first entry is read, to pick the empty
     * message. It may be null.
     */
    public final List requests;

    public ServiceRequestsPageResponseListener(ServiceRequestsFragment serviceRequestsFragment, List requests) {
        this.serviceRequestsFragment = serviceRequestsFragment;
        this.requests = requests;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // A null response or any status other than "success" changes nothing except isLoading at
        // the end; reachedEnd and the list stay as they were.
        if (response != null && "success".equals(response.getStatus())) {
            ServiceRequestInformationResponse serviceRequestInformationResponse = (ServiceRequestInformationResponse) response;
            try {
                if (serviceRequestInformationResponse.getResult() != null) {
                        if (serviceRequestInformationResponse.getResult().getServiceDetails() != null) {
                            serviceRequestsFragment.requests.addAll(serviceRequestInformationResponse.getResult().getServiceDetails());
                            // offset grows by pageSize, not by the number of entries received. For
                            // example, offset 0, pageSize 10 and a page of 4 entries leaves offset
                            // at 10.
                            serviceRequestsFragment.offset += serviceRequestsFragment.pageSize;
                            serviceRequestsFragment.adapter.notifyDataSetChanged();
                            // The toggles are set from the first successful page that has service
                            // details; isFirstLoad then turns true, and later pages leave the
                            // toggles alone.
                            if (!serviceRequestsFragment.isFirstLoad) {
                                //INBUILT SERVICE HELPERS TOGGLE
                                if (serviceRequestInformationResponse.getResult().getIsHavingadvisoryService()) serviceRequestsFragment.consultancyServiceToggle.setVisibility(View.VISIBLE);
                                else serviceRequestsFragment.consultancyServiceToggle.setVisibility(View.GONE);
                                if (serviceRequestInformationResponse.getResult().getIsHavingDetailedEstimate()) serviceRequestsFragment.detailEstimationToggle.setVisibility(View.VISIBLE);
                                else serviceRequestsFragment.detailEstimationToggle.setVisibility(View.GONE);
                                serviceRequestsFragment.isFirstLoad = true;
                            }

                            // This tests the whole accumulated list, not this page: after earlier
                            // pages, an empty page keeps the empty view hidden.
                            if (serviceRequestsFragment.requests.isEmpty()) {
                                serviceRequestsFragment.emptyView.setVisibility(View.VISIBLE);
                                // With a null requests list the empty view is shown but its
                                // message is left as it was. With an empty list the no-result text
                                // is used. Otherwise the first entry picks one of six messages,
                                // and an entry matching none of them leaves the text unchanged.
                                if(null!= requests) {
                                    if(!requests.isEmpty()){
                                        if(requests.get(0).equals("visualization")) {
                                            serviceRequestsFragment.resultMessageText.setText(serviceRequestsFragment.getResources().getString(R.string.sr_no_design_empty_msg));
                                        } else if(requests.get(0).equals("advisoryService")) {
                                            serviceRequestsFragment.resultMessageText.setText(serviceRequestsFragment.getResources().getString(R.string.sr_consultancy_service_empty_msg));
                                        } else if(requests.get(0).equals("detailEstimate")) {
                                            serviceRequestsFragment.resultMessageText.setText(serviceRequestsFragment.getResources().getString(R.string.sr_detailed_estimate_empty_msg));
                                        } else if (requests.get(0).equals("financialService")) {
                                            serviceRequestsFragment.resultMessageText.setText(serviceRequestsFragment.getResources().getString(R.string.sr_financial_assistance_empty_msg));
                                        } else if (requests.get(0).equals("askTheExpert")) {
                                            serviceRequestsFragment.resultMessageText.setText(serviceRequestsFragment.getResources().getString(R.string.sr_ask_the_expert_empty_msg));
                                        } else if (requests.get(0).equals("consultancyServices")) {
                                            serviceRequestsFragment.resultMessageText.setText(serviceRequestsFragment.getResources().getString(R.string.sr_no_result_found));
                                        }
                                    }else{
                                        serviceRequestsFragment.resultMessageText.setText(serviceRequestsFragment.context.getResources().getString(R.string.sr_no_result_found));
                                    }
                                }
                            } else {
                                serviceRequestsFragment.emptyView.setVisibility(View.GONE);
                            }

                            // A page with no entries marks the end of the list; a page with any
                            // entries clears the mark. For example, a page of 3 entries sets
                            // reachedEnd false, and an empty next page sets it true.
                            if (serviceRequestInformationResponse.getResult() != null && !serviceRequestInformationResponse.getResult().getServiceDetails().isEmpty()) {
                                serviceRequestsFragment.reachedEnd = false;
                            } else {
                                serviceRequestsFragment.reachedEnd = true;
                            }
                        } else {
                            // A result without service details also marks the end, without
                            // touching the list, offset or empty view.
                            serviceRequestsFragment.reachedEnd = true;
                        }
                } else {
                    // No result at all marks the end and shows a generic error toast.
                    serviceRequestsFragment.reachedEnd = true;
                    AndroidDesignHelper.showRedToast(serviceRequestsFragment.requireActivity(),"Something went wrong!");
                }
            } catch (Exception e) {
                // Any exception while applying the page shows the empty view. Steps already done,
                // such as the append and the offset change, stay done, and later ones such as the
                // reachedEnd update are skipped.
                serviceRequestsFragment.emptyView.setVisibility(View.VISIBLE);
            }
        }
        // isLoading is reset on every path, including a null or failed response.
        serviceRequestsFragment.isLoading = false;
    }
}
