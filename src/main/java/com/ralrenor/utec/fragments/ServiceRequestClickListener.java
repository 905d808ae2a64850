/*
 * Routes a click on a service request row to a screen chosen by the action code, reading
 * everything from fragment.requests at the clicked position. Code 7 opens consultancy feedback, 9
 * the advisory tag detail, 8 the first user attachment in WebViewActivity, 101 the dialer for the
 * advisor, 102 a visualization or design detail screen, and 103 the detailed estimate screen. Any
 * other code does nothing. Each branch chains getters without null checks on the metadata part it
 * reads, so that part must be present for the row.
 */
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

public final class ServiceRequestClickListener implements RecyclerViewClickListener {
    /**
     * The fragment whose requests list, context, resources and startActivity the branches below
     * use.
     */
    public final ServiceRequestFragment fragment;

    public ServiceRequestClickListener(ServiceRequestFragment serviceRequestFragment) {
        this.fragment = serviceRequestFragment;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        // Fails fast with NullPointerException when no fragment was supplied.
        Objects.requireNonNull(this.fragment);
        // Stays 0 unless more than one requested service is Completed; only the feedback branch
        // uses it.
        int feedbackPosition = 0;
        if (action == 7) {
            ArrayList completedStatuses = new ArrayList();
            int index = 0;
            // Counts the requested services whose status is exactly "Completed"; each status must
            // be non-null because equals is called on it. The list only holds the matching status
            // strings, so only its size matters.
            while (index < this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().size()) {
                if (this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(index).getRequestStatus().equals("Completed")) {
                    completedStatuses.add(this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(index).getRequestStatus());
                }
                index++;
            }
            // Zero or one completed service keeps position 0; otherwise the last completed one is
            // chosen, so three completed services give 3 - 1 = 2. The index counts completed
            // services only, not positions in the full services list.
            if (completedStatuses.size() > 1) {
                feedbackPosition = completedStatuses.size() - 1;
            }
            Intent intent = new Intent(this.fragment.getActivity(), ConsultancyFeedbackActivity.class);
            Bundle bundle = new Bundle();
            // The whole advisory details object goes to the feedback screen, with the position
            // boxed as an Integer under "POSITION".
            bundle.putSerializable("serviceinfo", this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails());
            bundle.putSerializable("POSITION", Integer.valueOf(feedbackPosition));
            intent.putExtras(bundle);
            this.fragment.startActivity(intent);
        } else if (action == 9) {
            Intent intent = new Intent(this.fragment.getActivity(), AdvisoryServiceTagInfoDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("all_service_detail_info", this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails());
            // The services list is cast to Serializable; if its runtime type is not serializable,
            // this throws ClassCastException.
            bundle.putSerializable("service_detail_list", (Serializable) this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested());
            intent.putExtras(bundle);
            this.fragment.startActivity(intent);
        } else if (action == 8) {
            // A null or empty attachment list shows the no-report message and stops; otherwise
            // only the first attachment URL is used.
            if (this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getUserAttachmentUrls() == null || this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getUserAttachmentUrls().isEmpty()) {
                AndroidDesignHelper.showMessage(this.fragment.requireActivity(), this.fragment.getResources().getString(R.string.cu_no_report));
                return;
            }
            String attachmentUrl = this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getUserAttachmentUrls().get(0);
            String encodedUrl = null;
            try {
                // UTF-8 is always supported, so the catch never runs in practice and encodedUrl stays
                // non-null.
                encodedUrl = URLEncoder.encode(attachmentUrl, "UTF-8");
            } catch (UnsupportedEncodingException unused) {
            }
            Objects.requireNonNull(encodedUrl);
            int webViewImage = 1;
            // 46 is the code of '.', so the extension is the text after the last dot. URLEncoder
            // leaves dots and letters unchanged, so a URL ending in report.pdf gives "pdf".
            // Without a dot, lastIndexOf gives -1 and the whole encoded string is compared. The
            // match is case-sensitive, so "PDF" does not count.
            String extension = encodedUrl.substring(encodedUrl.lastIndexOf(46) + 1, encodedUrl.length());
            if (extension.equals("pdf")) {
                // A PDF is shown through the Google Docs viewer with the encoded URL as its url
                // parameter, and webViewImage becomes 0.
                encodedUrl = com.android.tools.r8.AppHelpers.concatStrings("http://docs.google.com/viewer?url=", encodedUrl);
                webViewImage = 0;
            }
            Intent intent = new Intent(this.fragment.getActivity(), WebViewActivity.class);
            intent.putExtra("webViewImage", webViewImage);
            intent.putExtra("TITLE", this.fragment.getResources().getString(R.string.as_view_report));
            // Non-PDF links (webViewImage 1) pass the original unencoded URL; PDFs pass the viewer
            // URL, which is why the attachment was encoded to sit inside a query parameter.
            intent.putExtra("URL", webViewImage == 1 ? attachmentUrl : encodedUrl);
            this.fragment.startActivity(intent);
        } else if (action != 101) {
            if (action != 102) {
                if (action == 103) {
                    // Only a Completed estimate opens the details screen; any other status shows
                    // the not-finalized message instead.
                    if (this.fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getStatus().equals("Completed")) {
                        Intent intent = new Intent(this.fragment.getActivity(), DetailedEstimationDetailsActivity.class);
                        intent.putExtra("estimate_id", this.fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getId());
                        // String.valueOf passes the finalized value as text, so a null value
                        // becomes "null".
                        intent.putExtra("is_finalized", String.valueOf(this.fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getIsFinalized()));
                        intent.putExtra("date", this.fragment.requests.get(position).getRequestedOn());
                        // The requested service text is parsed as a double and truncated, so
                        // "1234567.89" becomes "1234567". Non-numeric text throws here.
                        String amountDigits = String.valueOf((long) Double.parseDouble(this.fragment.requests.get(position).getRequestedService()));
                        // Groups the digits with commas (3, then every 2) while building the string reversed, then reverses it back
                        String reversedAmount = "";
                        int digitCount = 0;
                        int groupCount = 0;
                        // Traced for "1234567": reading from the last digit, a comma goes in
                        // before the 4th digit and then before every further 2 digits, building
                        // "765,43,21", which reverses to "12,34,567". "1234" gives "1,234", and
                        // three digits or fewer, such as "950", get no comma.
                        for (int digitIndex = amountDigits.length() - 1; digitIndex >= 0; digitIndex--) {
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
                            reversedAmount = com.android.tools.r8.AppHelpers.appendCharAt(amountDigits, digitIndex, com.android.tools.r8.AppHelpers.createStringBuilderFromString(reversedAmount));
                        }
                        String amount = "";
                        // Walks reversedAmount from its last character to its first, so the
                        // comma-grouped text comes out in normal reading order.
                        int charIndex = reversedAmount.length();
                        while (true) {
                            charIndex--;
                            if (charIndex < 0) {
                                break;
                            }
                            amount = com.android.tools.r8.AppHelpers.appendCharAt(reversedAmount, charIndex, com.android.tools.r8.AppHelpers.createStringBuilderFromString(amount));
                        }
                        intent.putExtra("amount", amount);
                        intent.putExtra("title", this.fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getTitle());
                        intent.putExtra("status", this.fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getStatus());
                        intent.putExtra("plot_area", this.fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getPlotArea());
                        // Only the exact text "Finalize" sets the flag to 1; any other value gives
                        // 0, and the value must be non-null for equals to be called.
                        if (this.fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getIsFinalized().equals("Finalize")) {
                            intent.putExtra("is_any_estimate_finalized_already", 1);
                        } else {
                            intent.putExtra("is_any_estimate_finalized_already", 0);
                        }
                        this.fragment.startActivity(intent);
                    } else {
                        AndroidDesignHelper.showMessage(this.fragment.requireActivity(), this.fragment.getResources().getString(R.string.cu_not_finalized));
                    }
                }
            } else {
                // These status checks do not change which screen is opened below
                if (this.fragment.requests.get(position).getMetadata() != null && this.fragment.requests.get(position).getMetadata().getVisualizationDetails() != null && (this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getIdeaToTwoD() == null || TextUtils.isEmpty(this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getIdeaToTwoD().getStatus()) || !this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getIdeaToTwoD().getStatus().equals("Completed"))) {
                    if (this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getTwoDToThreeD() != null && !TextUtils.isEmpty(this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getTwoDToThreeD().getStatus())) {
                        if (!this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getTwoDToThreeD().getStatus().equals("In Progress")) {
                            this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getTwoDToThreeD().getStatus().equals("Completed");
                        }
                    } else if (this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getThreeDToVR() != null && !TextUtils.isEmpty(this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getThreeDToVR().getStatus())) {
                        if (!this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getThreeDToVR().getStatus().equals("In Progress")) {
                            this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getThreeDToVR().getStatus().equals("Completed");
                        }
                    } else {
                        this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getResourcePath();
                    }
                }
                // A row whose visualization details carry a resource path opens
                // VisualizationDetailActivity; without one, it opens MyDesignDetailActivity with
                // the same extras. The visualization details must be non-null at this point.
                if (this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getResourcePath() != null) {
                    Intent intent = new Intent(this.fragment.context, VisualizationDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("serviceRequestId", this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getServiceRequestId());
                    bundle.putString("resourcePath", this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getResourcePath());
                    // IS_FINAL is added only when the design is finalized and is left out
                    // otherwise.
                    if (this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getIsFinalized()) {
                        bundle.putBoolean("IS_FINAL", true);
                    }
                    intent.putExtras(bundle);
                    this.fragment.startActivity(intent);
                    // Returns so the design-detail screen below is not also started.
                    return;
                }
                Intent intent = new Intent(this.fragment.context, MyDesignDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("serviceRequestId", this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getServiceRequestId());
                bundle.putString("resourcePath", this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getResourcePath());
                if (this.fragment.requests.get(position).getMetadata().getVisualizationDetails().getIsFinalized()) {
                    bundle.putBoolean("IS_FINAL", true);
                }
                intent.putExtras(bundle);
                this.fragment.startActivity(intent);
            }
        } else {
            String advisorContact = "";
            // Scans every requested service and keeps the contact of the last one whose status is
            // "In Progress", so later entries override earlier ones; each such entry needs a
            // non-null allotted advisor.
            for (int index = 0; index < this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().size(); index++) {
                if (this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(index).getRequestStatus().equals("In Progress")) {
                    advisorContact = this.fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(index).getAllotedAdvisor().getContact();
                }
            }
            // ACTION_DIAL only opens the dialer with the number filled in and needs no call
            // permission; with no In Progress service, the number part is empty, giving "tel:".
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + advisorContact));
            this.fragment.startActivity(intent);
        }
    }
}
