/*
 * Routes item clicks from the advisory service detail screen by click id. Id 7 opens the feedback
 * screen with the first service result and the clicked position. Id 8 opens the first attached
 * report in a web view. Id 101 places a masked call to the assigned advisor. Every branch reads
 * state held on the activity (servicesResults, serviceDetailList, callMaskingHelper), so those
 * lists must be filled before clicks arrive; other ids do nothing.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class AdvisoryReportClickListener implements RecyclerViewClickListener {
    public final AdvisoryServiceTagInfoDetailActivity activity;

    public AdvisoryReportClickListener(final AdvisoryServiceTagInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int adapterPosition, int viewClickId) {
        switch (viewClickId) {
            case 7:
                final Intent intent = new Intent(activity, ConsultancyFeedbackActivity.class);
                final Bundle bundle = new Bundle();
                // Only the first entry of servicesResults is sent, whichever row was clicked; the
                // row position goes separately under POSITION, boxed as an Integer.
                bundle.putSerializable("serviceinfo", activity.servicesResults.get(0));
                bundle.putSerializable("POSITION", adapterPosition);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                break;

            case 8:
                // The null check has to come first, since isEmpty on a null list would throw; a
                // missing or empty attachment list falls through to the warning toast.
                if (!(activity.servicesResults.get(0).getUserAttachmentUrls() == null) && !activity.servicesResults.get(0).getUserAttachmentUrls().isEmpty()) {

                    String reportUrl = activity.servicesResults.get(0).getUserAttachmentUrls().get(0);
                    String encodedUrl = null;
                    try {
                        // UTF-8 is always supported, so the catch should not run; if it did,
                        // encodedUrl would stay null and the non-PDF path would be taken with the
                        // raw URL.
                        encodedUrl = URLEncoder.encode(reportUrl, "UTF-8");
                    } catch (final UnsupportedEncodingException ignored) {
                    }

                    // PDFs open through the document viewer, anything else is shown as an image
                    int webViewImage = 0;
                    // The extension test runs on the encoded string; URLEncoder leaves '.'
                    // unescaped, so for a URL ending in report.pdf the text after the last dot is
                    // pdf. A query string after the extension makes the match fail.
                    if (encodedUrl != null && encodedUrl.substring(encodedUrl.lastIndexOf('.') + 1).equals("pdf")) {
                        encodedUrl = AppHelpers.concatStrings("http://docs.google.com/viewer?url=", encodedUrl);
                    } else {
                        webViewImage = 1;
                    }

                    final Intent webViewIntent = new Intent(activity, WebViewActivity.class);
                    webViewIntent.putExtra("webViewImage", webViewImage);
                    webViewIntent.putExtra("TITLE", activity.getResources().getString(R.string.as_view_report));
                    // Non-PDFs get the original unencoded URL; for PDFs the viewer link wraps the
                    // encoded URL so the report's own reserved characters stay inside the outer
                    // query value.
                    webViewIntent.putExtra("URL", webViewImage == 0 ? encodedUrl : reportUrl);
                    activity.startActivity(webViewIntent);

                } else {
                    AndroidDesignHelper.showStyledToast(activity, activity.getResources().getString(R.string.cu_no_report), AndroidDesignHelper.TYPE_WARNING);
                }
                break;

            case 101:
                String phoneNumber = "";
                // The contact is read only when the row's status is exactly "In Progress";
                // otherwise phoneNumber stays empty and the isEmpty check below skips the call.
                if (activity.serviceDetailList.get(adapterPosition).getRequestStatus().equals("In Progress")) {
                    phoneNumber = activity.serviceDetailList.get(adapterPosition).getAllotedAdvisor().getContact();
                }
                if (!TextUtils.isEmpty(phoneNumber)) {
                    activity.callMaskingHelper.placeAnonymousCall(phoneNumber);
                }
                break;

            default:
                break;
        }
    }
}
