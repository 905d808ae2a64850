/*
 * Fills AdvisoryServiceActivity's upcoming and past service lists from a successful
 * advisory-service response and switches its views to match. When upcoming services exist, the
 * first one decides the layout. Past services decide it only when there are none. That first
 * item's "single" or "package" request description picks which views show, and for packages the
 * service date text is also set. A success response with no result shows the default error toast,
 * while a non-success status changes nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ServicesResult;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.servicesRequested;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceResponse;
import com.ralrenor.utec.utils.Converters;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AdvisoryServicesListener implements NetworkManagerListener {
    public final AdvisoryServiceActivity activity;

    public AdvisoryServicesListener(AdvisoryServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        String TAG = AdvisoryServiceActivity.TAG;
        if ("success".equals(response.getStatus())) {
            GetAdvisoryServiceResponse serviceResponse = (GetAdvisoryServiceResponse) response;
            // A null result falls through to the error toast below, but a null data block is
            // skipped silently with no toast.
            if (serviceResponse.getResult() != null) {
                if (serviceResponse.getResult().getData() != null) {
                    List<ServicesResult> latestServise = serviceResponse.getResult().getData().getLatestServise();
                    latestServise = Converters.copyServicesResults(latestServise);
                    // Both lists are replaced with new ArrayLists on every response, so contents
                    // from an earlier response never mix with the new ones.
                    this.activity.upcomingServices = new ArrayList<>();
                    this.activity.upcomingServices.addAll(latestServise);
                    List<ServicesResult> pastServices = serviceResponse.getResult().getData().getPastServices();
                    pastServices = Converters.copyServicesResults(pastServices);
                    this.activity.pastServices = new ArrayList<>();
                    this.activity.pastServices.addAll(pastServices);
                    // Hidden up front so the advisor details block stays gone unless a single or
                    // package branch below shows it again, e.g. when both lists are empty.
                    this.activity.relativeAdvisorDetails.setVisibility(View.GONE);
                    if (!this.activity.upcomingServices.isEmpty()) {
                        this.activity.upcomingServices.toString();
                        // Only the first upcoming item's description is checked; any value other
                        // than "single" or "package" leaves the other views as they were.
                        if (this.activity.upcomingServices.get(0).getRequestDescription().equals("single")) {
                            this.activity.advisorDetailsLayout.setVisibility(View.GONE);
                            this.activity.viewReportLayout.setVisibility(View.GONE);
                            // For a single service, view-more is shown and the select-service
                            // prompt takes the place of the requested-service recycler.
                            this.activity.viewMoreLayout.setVisibility(View.VISIBLE);
                            this.activity.relativeAdvisorDetails.setVisibility(View.VISIBLE);
                            this.activity.selectServiceText.setVisibility(View.VISIBLE);
                            this.activity.requestedServiceRecycler.setVisibility(View.GONE);
                            this.activity.bindServiceResults(this.activity.upcomingServices);
                        } else if (this.activity.upcomingServices.get(0).getRequestDescription().equals("package")) {
                            this.activity.advisorDetailsLayout.setVisibility(View.GONE);
                            this.activity.viewReportLayout.setVisibility(View.GONE);
                            this.activity.viewMoreLayout.setVisibility(View.VISIBLE);
                            this.activity.relativeAdvisorDetails.setVisibility(View.VISIBLE);
                            this.activity.selectServiceText.setVisibility(View.GONE);
                            this.activity.requestedServiceRecycler.setVisibility(View.VISIBLE);
                            this.activity.bindServiceResults(this.activity.upcomingServices);
                            // Scans the first package's requested services in order and shows the
                            // date of the first one that has a date and a status of "New" or "In
                            // Progress"; e.g. statuses [Completed, New, In Progress] pick the
                            // second item. If none matches, the date text keeps its previous
                            // value.
                            for (servicesRequested services : this.activity.upcomingServices.get(0).getServicesRequested()) {
                                if (services.getServiceDate() != null && (services.getRequestStatus().equals("New") || services.getRequestStatus().equals("In Progress"))) {
                                    // The pattern with Locale.ENGLISH gives the day, the full
                                    // English month name and a four-digit year, whatever the
                                    // device locale.
                                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
                                    String currentDateandTime = sdf.format(services.getServiceDate());
                                    this.activity.serviceDateText.setText(currentDateandTime);
                                    break;
                                }
                            }
                        }
                    }
                    // The past-service block is shown whenever past services exist, even when the
                    // upcoming services drive the rest of the layout.
                    if (!this.activity.pastServices.isEmpty()) {
                        this.activity.relativePastService.setVisibility(View.VISIBLE);
                        // Past services choose the layout only when there are no upcoming ones;
                        // e.g. 1 upcoming and 3 past keep the upcoming layout.
                        if (this.activity.upcomingServices.isEmpty() && !this.activity.pastServices.isEmpty()) {
                            this.activity.pastServices.toString();
                            if (this.activity.pastServices.get(0).getRequestDescription().equals("single")) {
                                this.activity.relativePastService.setVisibility(View.VISIBLE);
                                this.activity.advisorDetailsLayout.setVisibility(View.GONE);
                                this.activity.viewReportLayout.setVisibility(View.GONE);
                                // Unlike the upcoming case, view-more stays hidden when past
                                // services drive the layout.
                                this.activity.viewMoreLayout.setVisibility(View.GONE);
                                this.activity.relativeAdvisorDetails.setVisibility(View.VISIBLE);
                                this.activity.selectServiceText.setVisibility(View.VISIBLE);
                                this.activity.requestedServiceRecycler.setVisibility(View.GONE);
                                this.activity.bindServiceResults(this.activity.pastServices);
                            }
                            // The requested-service recycler's visibility is not set in this
                            // branch, so it keeps whatever state it already had.
                            if (this.activity.pastServices.get(0).getRequestDescription().equals("package")) {
                                // Each dated requested service overwrites the date text, so the
                                // last one's date remains displayed.
                                for (servicesRequested services : this.activity.pastServices.get(0).getServicesRequested()) {
                                    if (services.getServiceDate() == null) continue;
                                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
                                    String currentDateandTime = sdf.format(services.getServiceDate());
                                    this.activity.serviceDateText.setText(currentDateandTime);
                                }
                                this.activity.relativePastService.setVisibility(View.VISIBLE);
                                this.activity.advisorDetailsLayout.setVisibility(View.GONE);
                                this.activity.viewReportLayout.setVisibility(View.GONE);
                                this.activity.viewMoreLayout.setVisibility(View.GONE);
                                this.activity.relativeAdvisorDetails.setVisibility(View.VISIBLE);
                                this.activity.selectServiceText.setVisibility(View.GONE);
                                this.activity.bindServiceResults(this.activity.pastServices);
                            }
                        }
                    }
                }

            } else {
                // Reached only when the status is "success" but the result is null.
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }
}
