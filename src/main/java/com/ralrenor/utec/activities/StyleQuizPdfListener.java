/*
 * Handles the response to generating a style quiz PDF. On a success status, it takes the first
 * payload entry, joins its base path and file path into one location, passes that to PathUtil to
 * download and open, then hides the quiz summary loader. A missing payload also hides the loader
 * and shows a red error toast, and a non-success or null response only hides the loader.
 * Exceptions are only printed.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.PayloadStyleQuizPDF;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.GenerateStyleQuizPDFResponse;
import com.ralrenor.utec.utils.PathUtil;

public final class StyleQuizPdfListener implements NetworkManagerListener
{
    public final QuizSummaryActivity quizSummaryActivity;

    @Override
    public final void onResponse(final RestResponse restResponse)
    {

        try
        {
            if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus()))
            {
                // get quiz response object
                final GenerateStyleQuizPDFResponse generatePdfResponse = (GenerateStyleQuizPDFResponse) restResponse;

                if (generatePdfResponse.getPayload() != null)
                {
                    generatePdfResponse.getPayload().toString();

                    // Only the first entry is used; an empty list skips the download but still
                    // hides the loader.
                    if (generatePdfResponse.getPayload().size() > 0)
                    {
                        // The base path and file path are joined as they are, so any separator
                        // between them must already be present in one of the two parts.
                        PathUtil.downloadAndOpenFile(this.quizSummaryActivity,
                                generatePdfResponse.getPayload().get(0).getS3BasePath()
                                + generatePdfResponse.getPayload().get(0).getFilePath(),
                                "Style Quiz", "Style Quiz Report Download");
                    }

                    this.quizSummaryActivity.loaderView.dismissUtecLoader(this.quizSummaryActivity);
                }
                else
                {
                    this.quizSummaryActivity.loaderView.dismissUtecLoader(this.quizSummaryActivity);

                    AndroidDesignHelper.showRedToast(this.quizSummaryActivity,
                            this.quizSummaryActivity.getResources().getString(R.string.common_default_error_message));
                }
            }
            else
            {
                this.quizSummaryActivity.loaderView.dismissUtecLoader(this.quizSummaryActivity);
            }
        } catch (final Exception e)
        {
            // An exception thrown before a dismiss call leaves the loader on screen, because this
            // block only prints the stack trace.
            e.printStackTrace();
        }
    }

    public StyleQuizPdfListener(final QuizSummaryActivity activity)
    {
        this.quizSummaryActivity = activity;
    }
}
