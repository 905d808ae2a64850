package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.AdvisoryServiceTagInfoDetailActivity;
import com.ralrenor.utec.activities.ConsultancyFeedbackActivity;
import com.ralrenor.utec.activities.DetailedEstimationDetailsActivity;
import com.ralrenor.utec.activities.MyDesignDetailActivity;
import com.ralrenor.utec.activities.VisualizationDetailActivity;
import com.ralrenor.utec.activities.WebViewActivity;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.servicesRequested;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Routes a click on a service request row to a screen chosen by the action code: 7 feedback, 9 tag
 * details, 8 report, 101 dial advisor, 102 design view, 103 estimate details. Other codes do
 * nothing.
 */
public final class ServiceRequestClickListener implements RecyclerViewClickListener {
    public final ServiceRequestFragment fragment;

    public ServiceRequestClickListener(ServiceRequestFragment serviceRequestFragment) {
        this.fragment = serviceRequestFragment;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        ServiceRequestFragment serviceRequestFragment = this.fragment;
        Objects.requireNonNull(serviceRequestFragment);
        // Stays 0 unless two or more sub-services are completed, so a single completion still
        // points at index 0.
        int feedbackPosition = 0;
        if (action == 7) {
            ArrayList completedStatuses = new ArrayList();
            int index = 0;
            while (index < serviceRequestFragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().size()) {
                if (((servicesRequested) serviceRequestFragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(index)).getRequestStatus().equals("Completed")) {
                    completedStatuses.add(((servicesRequested) serviceRequestFragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(index)).getRequestStatus());
                }
                index++;
            }
            // With three completed entries the position passed on is 2, the last completed one
            // counted from zero.
            if (completedStatuses.size() > 1) {
                feedbackPosition = completedStatuses.size() - 1;
            }
            Intent intent = new Intent(serviceRequestFragment.getActivity(), ConsultancyFeedbackActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("serviceinfo", serviceRequestFragment.requests.get(position).getMetadata().getAdvisoryServiceDetails());
            bundle.putSerializable("POSITION", Integer.valueOf(feedbackPosition));
            intent.putExtras(bundle);
            serviceRequestFragment.startActivity(intent);
        } else if (action == 9) {
            Intent intent = new Intent(serviceRequestFragment.getActivity(), AdvisoryServiceTagInfoDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("all_service_detail_info", serviceRequestFragment.requests.get(position).getMetadata().getAdvisoryServiceDetails());
            bundle.putSerializable("service_detail_list", (Serializable) serviceRequestFragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested());
            intent.putExtras(bundle);
            serviceRequestFragment.startActivity(intent);
        } else if (action == 8) {
            // A null or empty attachment list shows a message and opens nothing; only the first
            // URL is used otherwise.
            if (serviceRequestFragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getUserAttachmentUrls() == null || serviceRequestFragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getUserAttachmentUrls().isEmpty()) {
                AndroidDesignHelper.showMessage(serviceRequestFragment.requireActivity(), serviceRequestFragment.getResources().getString(R.string.cu_no_report));
                return;
            }
            String str = (String) serviceRequestFragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getUserAttachmentUrls().get(0);
            String encode = null;
            try {
                // UTF-8 is always supported, so the catch never runs in practice and encode stays
                // non-null.
                encode = URLEncoder.encode(str, "UTF-8");
            } catch (UnsupportedEncodingException unused) {
            }
            Objects.requireNonNull(encode);
            int webViewImage = 1;
            // Takes the text after the last '.', so "a/b.pdf" gives "pdf". With no dot,
            // lastIndexOf is -1 and the whole string is taken.
            String substring = encode.substring(encode.lastIndexOf(46) + 1, encode.length());
            // PDFs are wrapped in the Google Docs viewer and flagged as non-image (0); any other
            // extension is shown directly as an image (1).
            if (substring.equals("pdf")) {
                encode = com.android.tools.r8.AppHelpers.concatStrings("http://docs.google.com/viewer?url=", encode);
                webViewImage = 0;
            }
            Intent intent = new Intent(serviceRequestFragment.getActivity(), WebViewActivity.class);
            intent.putExtra("webViewImage", webViewImage);
            intent.putExtra("TITLE", serviceRequestFragment.getResources().getString(R.string.as_view_report));
            intent.putExtra("URL", webViewImage == 1 ? str : encode);
            serviceRequestFragment.startActivity(intent);
        } else if (action != 101) {
            if (action != 102) {
                if (action == 103) {
                    // Only a completed estimate opens the detail screen; any other status shows a
                    // message instead.
                    if (serviceRequestFragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getStatus().equals("Completed")) {
                        Intent intent = new Intent(serviceRequestFragment.getActivity(), DetailedEstimationDetailsActivity.class);
                        intent.putExtra("estimate_id", serviceRequestFragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getId());
                        intent.putExtra("is_finalized", String.valueOf(serviceRequestFragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getIsFinalized()));
                        intent.putExtra("date", serviceRequestFragment.requests.get(position).getRequestedOn());
                        // The requested service text is parsed as a double and truncated, so
                        // "1234567.89" becomes "1234567". Non-numeric text throws here.
                        String amountDigits = String.valueOf((long) Double.parseDouble(serviceRequestFragment.requests.get(position).getRequestedService()));
                        // Groups the digits with commas (3, then every 2) while building the string reversed, then reverses it back
                        String reversedAmount = "";
                        int digitCount = 0;
                        int groupCount = 0;
                        // The digits are walked from the right. 1234567 builds "765,43,21" and is
                        // reversed to "12,34,567": the first comma comes after three digits, the
                        // later ones after every two.
                        for (int length = amountDigits.length() - 1; length >= 0; length--) {
                            digitCount++;
                            groupCount++;
                            if (digitCount == 4) {
                                reversedAmount = com.android.tools.r8.AppHelpers.concatStrings(reversedAmount, ",");
                                groupCount = 0;
                            }
                            if (groupCount == 2 && digitCount > 4) {
                                reversedAmount = com.android.tools.r8.AppHelpers.concatStrings(reversedAmount, ",");
                                groupCount = 0;
                            }
                            reversedAmount = com.android.tools.r8.AppHelpers.appendCharAt(amountDigits, length, com.android.tools.r8.AppHelpers.createStringBuilderFromString(reversedAmount));
                        }
                        // Reverses the grouped string back into reading order.
                        String amount = "";
                        int length2 = reversedAmount.length();
                        while (true) {
                            length2--;
                            if (length2 < 0) {
                                break;
                            }
                            amount = com.android.tools.r8.AppHelpers.appendCharAt(reversedAmount, length2, com.android.tools.r8.AppHelpers.createStringBuilderFromString(amount));
                        }
                        intent.putExtra("amount", amount);
                        intent.putExtra("title", serviceRequestFragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getTitle());
                        intent.putExtra("status", serviceRequestFragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getStatus());
                        intent.putExtra("plot_area", serviceRequestFragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getPlotArea());
                        // The extra is 1 only when the flag string equals "Finalize" exactly; any
                        // other value gives 0.
                        if (serviceRequestFragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getIsFinalized().equals("Finalize")) {
                            intent.putExtra("is_any_estimate_finalized_already", 1);
                        } else {
                            intent.putExtra("is_any_estimate_finalized_already", 0);
                        }
                        serviceRequestFragment.startActivity(intent);
                    } else {
                        AndroidDesignHelper.showMessage(serviceRequestFragment.requireActivity(), serviceRequestFragment.getResources().getString(R.string.cu_not_finalized));
                    }
                }
            } else {
                // These status checks do not change which screen is opened below
                if (serviceRequestFragment.requests.get(position).getMetadata() != null && serviceRequestFragment.requests.get(position).getMetadata().getVisualizationDetails() != null && (serviceRequestFragment.requests.get(position).getMetadata().getVisualizationDetails().getIdeaToTwoD() == null || TextUtils.isEmpty(serviceRequestFragment.requests.get(position).getMetadata().getVisualizationDetails().getIdeaToTwoD().getStatus()) || !serviceRequestFragment.requests.get(position).getMetadata().getVisualizationDetails().getIdeaToTwoD().getStatus().equals("Completed"))) {
                    if (serviceRequestFragment.requests.get(position).getMetadata().getVisualizationDetails().getTwoDToThreeD() != null && !TextUtils.isEmpty(serviceRequestFragment.requests.get(position).getMetadata().getVisualizationDetails().getTwoDToThreeD().getStatus())) {
                        if (!serviceRequestFragment.requests.get(position).getMetadata().getVisualizationDetails().getTwoDToThreeD().getStatus().equals("In Progress")) {
                            serviceRequestFragment.requests.get(position).getMetadata().getVisualizationDetails().getTwoDToThreeD().getStatus().equals("Completed");
                        }
                    } else if (serviceRequestFragment.requests.get(position).getMetadata().getVisualizationDetails().getThreeDToVR() != null && !TextUtils.isEmpty(serviceRequestFragment.requests.get(position).getMetadata().getVisualizationDetails().getThreeDToVR().getStatus())) {
                        if (!serviceRequestFragment.requests.get(position).getMetadata().getVisualizationDetails().getThreeDToVR().getStatus().equals("In Progress")) {
                            serviceRequestFragment.requests.get(position).getMetadata().getVisualizationDetails().getThreeDToVR().getStatus().equals("Completed");
                        }
                    } else {
                        serviceRequestFragment.requests.get(position).getMetadata().getVisualizationDetails().getResourcePath();
                    }
                }
                // A non-null resource path opens the visualization screen and returns; otherwise
                // the design detail screen gets the same extras.
                if (serviceRequestFragment.requests.get(position).getMetadata().getVisualizationDetails().getResourcePath() != null) {
                    // Both branches put IS_FINAL only when finalized, so a receiver has to treat a
                    // missing key as false.
                    Intent intent = new Intent(serviceRequestFragment.context, VisualizationDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("serviceRequestId", serviceRequestFragment.requests.get(position).getMetadata().getVisualizationDetails().getServiceRequestId());
                    bundle.putString("resourcePath", serviceRequestFragment.requests.get(position).getMetadata().getVisualizationDetails().getResourcePath());
                    if (serviceRequestFragment.requests.get(position).getMetadata().getVisualizationDetails().getIsFinalized()) {
                        bundle.putBoolean("IS_FINAL", true);
                    }
                    intent.putExtras(bundle);
                    serviceRequestFragment.startActivity(intent);
                    return;
                }
                Intent intent = new Intent(serviceRequestFragment.context, MyDesignDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("serviceRequestId", serviceRequestFragment.requests.get(position).getMetadata().getVisualizationDetails().getServiceRequestId());
                bundle.putString("resourcePath", serviceRequestFragment.requests.get(position).getMetadata().getVisualizationDetails().getResourcePath());
                if (serviceRequestFragment.requests.get(position).getMetadata().getVisualizationDetails().getIsFinalized()) {
                    bundle.putBoolean("IS_FINAL", true);
                }
                intent.putExtras(bundle);
                serviceRequestFragment.startActivity(intent);
            }
        } else {
            // If several sub-services are in progress, the last one's advisor wins. If none is,
            // the dialer opens with an empty number.
            String advisorContact = "";
            for (int index = 0; index < serviceRequestFragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().size(); index++) {
                if (((servicesRequested) serviceRequestFragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(index)).getRequestStatus().equals("In Progress")) {
                    advisorContact = ((servicesRequested) serviceRequestFragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(index)).getAllotedAdvisor().getContact();
                }
            }
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + advisorContact));
            serviceRequestFragment.startActivity(intent);
        }
    }
}
