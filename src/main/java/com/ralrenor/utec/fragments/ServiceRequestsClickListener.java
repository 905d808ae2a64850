/*
 * Routes clicks on service request rows to an activity, a masked call or a network request, chosen
 * by the action code and by status strings in the request's metadata. The listener keeps the
 * fragment and reads its requests, pincode, plotAddress, context and helpers at click time,
 * indexing requests by the clicked position, so that list must match what the adapter shows.
 * Requests with status "Request Incomplete" open activities with serviceDraft set to true, while
 * other statuses open detail or output screens. Action 812 instead sends a video consultation
 * request whose reply goes to VideoConsultRequestListener.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.facebook.FacebookSdk;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.AdvisoryServiceTagInfoDetailActivity;
import com.ralrenor.utec.activities.ApplyHomeLoanActivity;
import com.ralrenor.utec.activities.AskExpertDetailActivity;
import com.ralrenor.utec.activities.ConsultancyFeedbackActivity;
import com.ralrenor.utec.activities.DesignIdeasOutput;
import com.ralrenor.utec.activities.DetailedEstimateListActivity;
import com.ralrenor.utec.activities.DetailedEstimationDetailsActivity;
import com.ralrenor.utec.activities.GetDesignIdeasDetails;
import com.ralrenor.utec.activities.VaastuServiceRequestActivity;
import com.ralrenor.utec.activities.ValueAddedServiceDetailActivity;
import com.ralrenor.utec.activities.WebViewActivity;
import com.ralrenor.utec.activities.construction_advisory.activity.ConstructionAdvisoryDetailActivity;
import com.ralrenor.utec.activities.construction_advisory.activity.OnSiteConsultancyNewActivity;
import com.ralrenor.utec.activities.mandatory.value_added_services.VASMandatoryActivity;
import com.ralrenor.utec.communicators.AdminPanelServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.servicesRequested;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.PostRequestAskTheExpert;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Objects;

public final class ServiceRequestsClickListener implements RecyclerViewClickListener {
   /**
    * Every branch reads requests and other state through this fragment when the click happens;
    * nothing is cached in the listener.
    */
   public final ServiceRequestsFragment fragment;

   public ServiceRequestsClickListener(ServiceRequestsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onRecyclerItemClick(View view, int position, int action) {
      // The nested checks work from the inside out: 812 reaches the video consultation branch, 811
      // ask-the-expert, 702 consultancy, 9 the advisory detail, 8 the report viewer and 7 the
      // feedback screen. Any other code goes to the switch, and codes outside 101 to 106 do
      // nothing.
      if (action != 7) {
         if (action != 8) {
            if (action != 9) {
               if (action != 702) {
                  if (action != 811) {
                     if (action != 812) {
                        switch (action) {
                           case 101: {
                              String contact = "";
                              // Every requested advisory service is scanned and the last one with
                              // status "In Progress" supplies the contact; if none matches, the
                              // call is placed with an empty string.
                              for (int index = 0; index < this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().size(); index++) {
                                 if (this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(index).getRequestStatus().equals("In Progress")) {
                                    contact = this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(index).getAllotedAdvisor().getContact();
                                 }
                              }
                              this.fragment.callMaskingHelper.placeAnonymousCall(contact);
                              break;
                           }
                           case 102:
                              // This branch only ever sets shouldOpenDetailed to true; when no
                              // stage qualifies, the flag keeps whatever value it already had.
                              if (this.fragment.requests.get(position).getMetadata() != null && this.fragment.requests.get(position).getMetadata().getVisualizationDetails() != null) {
                                 // Idea-to-2D counts only when Completed. Otherwise the first
                                 // later stage with a non-empty status decides alone, so a
                                 // 2D-to-3D status of "Pending" skips the 3D-to-VR and resource
                                 // path checks. A non-null resource path is enough only when none
                                 // of the stages has a status.
                                 if (this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getIdeaToTwoD() != null && !TextUtils.isEmpty(this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getIdeaToTwoD().getStatus()) && this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getIdeaToTwoD().getStatus().equals("Completed")) {
                                    this.fragment.shouldOpenDetailed = true;
                                 } else if (this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getTwoDToThreeD() != null && !TextUtils.isEmpty(this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getTwoDToThreeD().getStatus())) {
                                    if (this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getTwoDToThreeD().getStatus().equals("In Progress") || this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getTwoDToThreeD().getStatus().equals("Completed")) {
                                       this.fragment.shouldOpenDetailed = true;
                                    }
                                 } else if (this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getThreeDToVR() != null && !TextUtils.isEmpty(this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getThreeDToVR().getStatus())) {
                                    if (this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getThreeDToVR().getStatus().equals("In Progress") || this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getThreeDToVR().getStatus().equals("Completed")) {
                                       this.fragment.shouldOpenDetailed = true;
                                    }
                                 } else if (this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getResourcePath() != null) {
                                    this.fragment.shouldOpenDetailed = true;
                                 }
                              }

                              // openRequestDetail is called in every case, including when the
                              // metadata or the visualization details are null.
                              this.fragment.openRequestDetail(position);
                              break;
                           case 103: {
                              // A Completed estimate opens the detail screen with a formatted
                              // amount; any other status opens the estimate list with only the id.
                              if (this.fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getStatus().equals("Completed")) {
                                 Intent intent = new Intent(this.fragment.getActivity(), DetailedEstimationDetailsActivity.class);
                                 intent.putExtra("estimate_id", this.fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getId());
                                 intent.putExtra("is_finalized", String.valueOf(this.fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getIsFinalized()));
                                 intent.putExtra("date", this.fragment.requests.get(position).getRequestedOn());
                                 // The requested service text is read as a double and cut to a
                                 // whole number, so "1234567.8" becomes "1234567". A non-numeric value
                                 // throws NumberFormatException.
                                 String digits = String.valueOf((long) Double.parseDouble(this.fragment.requests.get(position).getRequestedService()));

                                 // Group the digits Indian style (e.g. 12,34,567), building the text reversed
                                 int digitCount = 0;
                                 int groupCount = 0;
                                 String reversedAmount = "";
                                 // Trace for "1234567": reading right to left gives 7, 6 and 5
                                 // with no comma, a comma before 4, then a comma before every
                                 // later pair, building "765,43,21", which reads "12,34,567" once
                                 // reversed. Fewer than four digits get no comma.
                                 for (int index = digits.length() - 1; index >= 0; index--) {
                                    digitCount++;
                                    groupCount++;
                                    // The first comma comes just before the fourth digit from the
                                    // right, closing the group of three.
                                    if (digitCount == 4) {
                                       reversedAmount = reversedAmount + ",";
                                       groupCount = 0;
                                    }

                                    // groupCount restarted at 0 on the first comma, so from then
                                    // on a comma goes in before every second digit, giving groups
                                    // of two.
                                    if (groupCount == 2 && digitCount > 4) {
                                       reversedAmount = reversedAmount + ",";
                                       groupCount = 0;
                                    }

                                    reversedAmount = reversedAmount + digits.charAt(index);
                                 }

                                 String amount = "";
                                 // Reverses the built text back into normal reading order.
                                 for (int index = reversedAmount.length() - 1; index >= 0; index--) {
                                    amount = amount + reversedAmount.charAt(index);
                                 }

                                 intent.putExtra("amount", amount);
                                 intent.putExtra("title", this.fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getTitle());
                                 intent.putExtra("status", this.fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getStatus());
                                 intent.putExtra("plot_area", this.fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getPlotArea());
                                 // The flag is 1 only when getIsFinalized equals "Finalize" and 0
                                 // for any other value.
                                 if (this.fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getIsFinalized().equals("Finalize")) {
                                    intent.putExtra("is_any_estimate_finalized_already", 1);
                                 } else {
                                    intent.putExtra("is_any_estimate_finalized_already", 0);
                                 }

                                 this.fragment.startActivity(intent);
                                 // This break skips the list screen below, so a Completed estimate
                                 // never opens both screens.
                                 break;
                              }

                              Intent intent = new Intent(this.fragment.getActivity(), DetailedEstimateListActivity.class);
                              intent.putExtra("estimate_id", this.fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getId());
                              this.fragment.startActivity(intent);
                              break;
                           }
                           case 104:
                              // Only a financial request with status "Request Incomplete" opens
                              // the loan activity; any other status makes the click do nothing.
                              if (this.fragment.requests.get(position).getMetadata().getFinancialAssistanceDetails().getStatus().equals("Request Incomplete")) {
                                 Intent intent = new Intent(this.fragment.getActivity(), ApplyHomeLoanActivity.class);
                                 Bundle bundle = new Bundle();
                                 bundle.putLong("serviceRequestId", this.fragment.requests.get(position).getServiceRequestId());
                                 bundle.putBoolean("serviceDraft", true);
                                 bundle.putString("plan_name", "financialService");
                                 intent.putExtras(bundle);
                                 this.fragment.startActivity(intent);
                              }

                              break;
                           case 105: {
                              // For drafts, the requested service name picks the screen. Pest
                              // Control and Rainwater Harvesting both use VASMandatoryActivity,
                              // Vaastu Service uses VaastuServiceRequestActivity, and any other
                              // name opens nothing. The three checks are separate ifs, but the
                              // names differ, so at most one matches.
                              if (this.fragment.requests.get(position).getMetadata().getValueAddedServices().getRequestStatus().equals("Request Incomplete")) {
                                 if (this.fragment.requests.get(position).getRequestedService().equals("Pest Control")) {
                                    Intent intent = new Intent(this.fragment.getActivity(), VASMandatoryActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("serviceRequestId", this.fragment.requests.get(position).getServiceRequestId());
                                    bundle.putBoolean("serviceDraft", true);
                                    bundle.putString("plan_name", this.fragment.requests.get(position).getRequestedService());
                                    bundle.putString("pincode", this.fragment.pincode);
                                    bundle.putString("plotAddress", this.fragment.plotAddress);
                                    // plotArea is sent as null in each of these value-added
                                    // service bundles.
                                    bundle.putString("plotArea", (String) null);
                                    intent.putExtras(bundle);
                                    this.fragment.startActivity(intent);
                                 }

                                 if (this.fragment.requests.get(position).getRequestedService().equals("Rainwater Harvesting")) {
                                    Intent intent = new Intent(this.fragment.getActivity(), VASMandatoryActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("serviceRequestId", this.fragment.requests.get(position).getServiceRequestId());
                                    bundle.putBoolean("serviceDraft", true);
                                    bundle.putString("plan_name", this.fragment.requests.get(position).getRequestedService());
                                    bundle.putString("pincode", this.fragment.pincode);
                                    bundle.putString("plotAddress", this.fragment.plotAddress);
                                    bundle.putString("plotArea", (String) null);
                                    intent.putExtras(bundle);
                                    this.fragment.startActivity(intent);
                                 }

                                 if (this.fragment.requests.get(position).getRequestedService().equals("Vaastu Service")) {
                                    Intent intent = new Intent(this.fragment.getActivity(), VaastuServiceRequestActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("serviceRequestId", this.fragment.requests.get(position).getServiceRequestId());
                                    bundle.putBoolean("serviceDraft", true);
                                    bundle.putString("plan_name", this.fragment.requests.get(position).getRequestedService());
                                    bundle.putString("pincode", this.fragment.pincode);
                                    bundle.putString("plotAddress", this.fragment.plotAddress);
                                    bundle.putString("plotArea", (String) null);
                                    intent.putExtras(bundle);
                                    this.fragment.startActivity(intent);
                                 }

                                 // Drafts stop here. A non-draft value-added service goes on to
                                 // the detail screen below, whose bundle has no serviceDraft key.
                                 break;
                              }

                              Intent intent = new Intent(this.fragment.getActivity(), ValueAddedServiceDetailActivity.class);
                              Bundle bundle = new Bundle();
                              bundle.putLong("serviceRequestId", this.fragment.requests.get(position).getServiceRequestId());
                              bundle.putString("plan_name", this.fragment.requests.get(position).getRequestedService());
                              bundle.putString("pincode", this.fragment.pincode);
                              bundle.putString("plotAddress", this.fragment.plotAddress);
                              bundle.putString("plotArea", (String) null);
                              intent.putExtras(bundle);
                              this.fragment.startActivity(intent);
                              break;
                           }
                           case 106: {
                              // The status may be null. A null status fails the draft check and
                              // opens the output screen like any other non-draft status.
                              String requestStatus = this.fragment.requests.get(position).getMetadata().getDesignIdeas().getRequestStatus();
                              if (requestStatus != null && requestStatus.equals("Request Incomplete")) {
                                 Intent intent = new Intent(this.fragment.getActivity(), GetDesignIdeasDetails.class);
                                 Bundle bundle = new Bundle();
                                 bundle.putLong("serviceRequestId", this.fragment.requests.get(position).getServiceRequestId());
                                 bundle.putBoolean("serviceDraft", true);
                                 intent.putExtras(bundle);
                                 this.fragment.startActivity(intent);
                                 break;
                              }

                              Intent intent = new Intent(this.fragment.getActivity(), DesignIdeasOutput.class);
                              Bundle bundle = new Bundle();
                              bundle.putLong("serviceRequestId", this.fragment.requests.get(position).getServiceRequestId());
                              String designReportUrl = this.fragment.requests.get(position).getMetadata().getDesignIdeas().getDesignReportUrl();
                              // The design report URL goes through shared preferences under
                              // "designReportUrl" rather than in the bundle. apply() updates the
                              // in-memory preferences at once and writes to disk in the
                              // background.
                              SharedPreferencesHelper.getOrCreateInstance(this.fragment.context).preferences.edit().putString("designReportUrl", designReportUrl).apply();
                              bundle.putString("address", this.fragment.requests.get(position).getMetadata().getDesignIdeas().getPlotDetails().getPlotAddress());
                              bundle.putString("requestStatus", requestStatus);
                              intent.putExtras(bundle);
                              this.fragment.startActivity(intent);
                              break;
                           }
                           default:
                              break;
                        }
                     } else {
                        // lastClickedPosition is stored before the network check, so it is set
                        // even when no request is sent.
                        Long serviceRequestId = this.fragment.requests.get(position).getServiceRequestId();
                        this.fragment.lastClickedPosition = position;
                        // No request is made and nothing is shown here when the helper reports no
                        // network.
                        if (NetworkHelper.getOrCreate(this.fragment.context).isNetworkAvailable(true)) {
                           PostRequestAskTheExpert expertRequest = new PostRequestAskTheExpert(serviceRequestId);
                           try {
                              // Only exceptions thrown at once by initialize or
                              // requestVideoConsultation are caught here and shown as the default
                              // error toast; the reply goes to VideoConsultRequestListener, which
                              // holds the fragment.
                              AdminPanelServiceCommunicator.initialize(this.fragment.context).requestVideoConsultation(expertRequest, new VideoConsultRequestListener(this.fragment));
                           } catch (Exception e) {
                              AndroidDesignHelper.showStatusToast(FacebookSdk.getApplicationContext(), this.fragment.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                           }
                        }
                     }
                  } else {
                     Intent intent = new Intent(this.fragment.getActivity(), AskExpertDetailActivity.class);
                     Bundle bundle = new Bundle();
                     bundle.putLong("serviceRequestId", this.fragment.requests.get(position).getServiceRequestId());
                     bundle.putString("requestType", this.fragment.requests.get(position).getRequestedService());
                     // The tab label is built from the category, so "Legal" gives "Legal Query
                     // Request" and a null category gives "null Query Request".
                     bundle.putString("tabSelected", this.fragment.requests.get(position).getMetadata().getAskTheExpert().getCategory() + " Query Request");
                     intent.putExtras(bundle);
                     // putExtras has already copied the bundle into the intent, and this adds the
                     // ask-the-expert object beside those values.
                     intent.putExtra("askTheExpert", this.fragment.requests.get(position).getMetadata().getAskTheExpert());
                     this.fragment.startActivity(intent);
                  }
               } else if (this.fragment.requests.get(position).getMetadata().getConsultancyServices().getRequestStatus().equals("Request Incomplete")) {
                  Intent intent = new Intent(this.fragment.getActivity(), OnSiteConsultancyNewActivity.class);
                  ArrayList<String> serviceList = new ArrayList<>();
                  // The id is put in a one-item list as text, so 42 becomes "42"; the same id is
                  // also sent as a number under serviceRequestId.
                  serviceList.add("" + this.fragment.requests.get(position).getServiceRequestId());
                  intent.putExtra("serviceList", serviceList);
                  intent.putExtra("serviceName", this.fragment.requests.get(position).getRequestedService());
                  intent.putExtra("serviceDescription", (String) null);
                  intent.putExtra("PLOT_ADDRESS", this.fragment.plotAddress);
                  intent.putExtra("serviceRequestId", this.fragment.requests.get(position).getServiceRequestId());
                  intent.putExtra("flag", "reschedule");
                  intent.putExtra("serviceDraft", true);
                  intent.putExtra("pincode", this.fragment.pincode);
                  this.fragment.startActivity(intent);
               } else {
                  Intent intent = new Intent(this.fragment.getActivity(), ConstructionAdvisoryDetailActivity.class);
                  Bundle bundle = new Bundle();
                  bundle.putLong("serviceRequestId", this.fragment.requests.get(position).getServiceRequestId());
                  bundle.putString("requestType", this.fragment.requests.get(position).getRequestedService());
                  intent.putExtras(bundle);
                  this.fragment.startActivity(intent);
               }
            } else {
               Intent intent = new Intent(this.fragment.getActivity(), AdvisoryServiceTagInfoDetailActivity.class);
               Bundle bundle = new Bundle();
               bundle.putSerializable("all_service_detail_info", this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails());
               // The list is cast to Serializable, so a list type that does not implement it
               // throws ClassCastException.
               bundle.putSerializable("service_detail_list", (Serializable) this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested());
               intent.putExtras(bundle);
               this.fragment.startActivity(intent);
            }
         } else if (this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getUserAttachmentUrls() != null && !this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getUserAttachmentUrls().isEmpty()) {
            String attachmentUrl = this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getUserAttachmentUrls().get(0);
            String reportUrl = null;
            int webViewImage = 1;
            try {
               // The URL is percent-encoded before its extension is tested; UTF-8 support is
               // required of every Java platform, so the catch is not reached in practice.
               reportUrl = URLEncoder.encode(attachmentUrl, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }

            Objects.requireNonNull(reportUrl);
            // PDF reports are shown through the Google Docs viewer
            if (reportUrl.substring(reportUrl.lastIndexOf(46) + 1, reportUrl.length()).equals("pdf")) {
               // The viewer gets the encoded URL as its url parameter and webViewImage becomes 0;
               // other files keep the original unencoded URL and a webViewImage of 1.
               reportUrl = "http://docs.google.com/viewer?url=" + reportUrl;
               webViewImage = 0;
            } else {
               reportUrl = attachmentUrl;
            }

            Intent intent = new Intent(this.fragment.getActivity(), WebViewActivity.class);
            intent.putExtra("webViewImage", webViewImage);
            intent.putExtra("TITLE", this.fragment.getResources().getString(R.string.as_view_report));
            intent.putExtra("URL", reportUrl);
            this.fragment.startActivity(intent);
         } else {
            AndroidDesignHelper.showRedToast(this.fragment.requireActivity(), this.fragment.getResources().getString(R.string.cu_no_report));
         }
      } else {
         // Action 7 collects the statuses of completed advisory services, but only how many there
         // are is used.
         ArrayList<String> completedStatuses = new ArrayList<>();
         for (int index = 0; index < this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().size(); index++) {
            if (this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(index).getRequestStatus().equals("Completed")) {
               completedStatuses.add(this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(index).getRequestStatus());
            }
         }

         // The position is the completed count minus one when more than one service is completed
         // and 0 otherwise, so 3 completed give 2, and 1 or 0 completed give 0.
         int feedbackPosition = completedStatuses.size() > 1 ? completedStatuses.size() - 1 : 0;
         Intent intent = new Intent(this.fragment.getActivity(), ConsultancyFeedbackActivity.class);
         Bundle bundle = new Bundle();
         bundle.putSerializable("serviceinfo", this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails());
         // putSerializable stores the position as a boxed Integer instead of using putInt.
         bundle.putSerializable("POSITION", feedbackPosition);
         intent.putExtras(bundle);
         this.fragment.startActivity(intent);
      }
   }
}
