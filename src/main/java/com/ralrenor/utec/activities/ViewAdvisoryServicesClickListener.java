/*
 * Handles row actions on the advisory services list. The feedback action opens
 * AdvisoryFeedbackActivity with the tapped service as a Serializable extra. The report action
 * opens the first attached file in WebViewActivity, sending PDFs through an online document
 * viewer. Other ids are ignored, and both handled branches read activity.services by position.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class ViewAdvisoryServicesClickListener implements RecyclerViewClickListener
{
    public final ViewAdvisoryServicesActivity activity;
    public ViewAdvisoryServicesClickListener(final ViewAdvisoryServicesActivity services)
    {
        activity = services;
    }

    @Override
    public final void onRecyclerItemClick(final View view, final int position, final int id)
    {
        // 7 opens the feedback screen, 8 opens the attached report
        if (id == 7)
        {
            final Intent intent = new Intent(activity, AdvisoryFeedbackActivity.class);
            final Bundle bundle = new Bundle();
            // The service object goes in as a Serializable under "serviceinfo".
            bundle.putSerializable("serviceinfo", activity.services.get(position));
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
        else if(id == 8)
        {
            // Only the first attachment is shown, and an empty list shows an error toast instead.
            if (activity.services.get(position).getUserAttachmentUrls().size() != 0){
                String localObservation = activity.services.get(position).getUserAttachmentUrls().get(0);
                String encodedUrl = null;
                try {
                    // UTF-8 is a charset every Java runtime must support, so the catch is not
                    // expected to run. If it did, encodedUrl would stay null and the file would be
                    // treated as non-PDF.
                    encodedUrl = URLEncoder.encode(localObservation, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                }
                int check;
                if (encodedUrl != null) {
                    // check is 0 for a PDF and 1 otherwise, based on the text after the last dot
                    // of the encoded URL. The test is case-sensitive: a name ending ".pdf" gives
                    // 0, while ".PDF" or a query string after the extension gives 1. With no dot,
                    // lastIndexOf gives -1 and the whole string is compared. Encoding turns "/"
                    // and "?" into escapes but keeps ".".
                    check = encodedUrl.substring(encodedUrl.lastIndexOf('.') + 1).equals("pdf") ? 0 : 1;
                } else {
                    check = 1;
                }
                if (check == 0)
                {
                    // Only PDFs use the encoded form. Encoding keeps the file URL's own characters
                    // from being read as part of the viewer URL's parameters.
                    encodedUrl = AppHelpers.concatStrings("http://docs.google.com/viewer?url=", encodedUrl);
                }
                final Intent intent = new Intent(activity, WebViewActivity.class);
                // WebViewActivity receives the same 0 or 1 as webViewImage. Non-PDF files are
                // opened by their raw, unencoded URL.
                intent.putExtra("webViewImage", check);
                intent.putExtra("TITLE", "View Report");
                intent.putExtra("URL", check == 0 ? encodedUrl : localObservation);
                activity.startActivity(intent);
            }else{
                AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.report_is_not_available), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }
}
