/*
 * Handles the server reply to a submitted review. On success it shows the returned message as a
 * toast. On any other status it opens the error reporting screen with a retry count, event and
 * module names, and a fault code taken from the error code. In every case it then closes the
 * reviews screen with a true result.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.responseObjects.PostReviewResponse;

public final class ReviewSubmitResponseListener implements NetworkManagerListener
{
    public final ReviewsActivity reviewsActivity;


    @Override
    public final void onResponse(RestResponse response)
    {
        // The outer catch swallows any exception, including one from a null response, so
        // finishWithResult below is still reached.
        try
        {
            if ("success".equals(response.getStatus()))
            {
                PostReviewResponse serviceObject = (PostReviewResponse) response;
                // If the result or its message cannot be read, the exception text is shown as an
                // error toast instead of the success message.
                try
                {
                    String expName = serviceObject.getResult().getMessage();
                    AndroidDesignHelper.showStatusToast(reviewsActivity.getApplicationContext(), expName, AndroidDesignHelper.TYPE_SUCCESS);
                }
                catch (Exception e)
                {
                    AndroidDesignHelper.showStatusToast(reviewsActivity.getApplicationContext(), e.toString(), AndroidDesignHelper.TYPE_ERROR);
                }
            }
            else
            {
                Intent errorIntent = new Intent(reviewsActivity, ErrorReportingActivity.class);

                // categoryIndex serves as the retry counter: the current value is sent and then
                // incremented, so a first failure sends 0 and leaves 1 for the next.
                int retryCount = reviewsActivity.categoryIndex;
                errorIntent.putExtra("errorRetryCount", retryCount);
                reviewsActivity.categoryIndex = retryCount + 1;

                errorIntent.putExtra("problemEventName", "Submit a Review");
                errorIntent.putExtra("faultModuleName", ReviewsActivity.TAG);
                errorIntent.putExtra("faultModuleVersion", String.valueOf(ReviewsActivity.class.hashCode()));

                // Each link of the chain is checked because the response, its exception, the error
                // or the code may be absent; in that case no fault code is added.
                if (response != null &&
                        response.getException() != null &&
                        response.getException().getError() != null &&
                        response.getException().getError().getCode() != null)
                {
                    // The checks are independent and putExtra replaces an existing key, so when a
                    // code contains several of these numbers the last match wins. A code such as
                    // "HTTP 404" yields faultCode 404.
                    if (response.getException().getError().getCode().contains("500"))
                    {
                        errorIntent.putExtra("faultCode", 500);
                    }
                    if (response.getException().getError().getCode().contains("400"))
                    {
                        errorIntent.putExtra("faultCode", 400);
                    }
                    if (response.getException().getError().getCode().contains("404"))
                    {
                        errorIntent.putExtra("faultCode", 404);
                    }
                    if (response.getException().getError().getCode().contains("503"))
                    {
                        errorIntent.putExtra("faultCode", 503);
                    }
                    if (response.getException().getError().getCode().contains("504"))
                    {
                        errorIntent.putExtra("faultCode", 504);
                    }

                    // The raw code string is passed as well, even when none of the numbers
                    // matched.
                    errorIntent.putExtra("exceptionErrorCode",response.getException().getError().getCode());
                }

                reviewsActivity.startActivity(errorIntent);
            }
        }
        catch (Exception e)
        {
            e.toString();
        }

        // This runs after success, failure or a swallowed exception alike, so the screen always
        // closes with result true.
        reviewsActivity.finishWithResult(true);
    }

    public ReviewSubmitResponseListener(ReviewsActivity reviewsActivity)
    {
        this.reviewsActivity = reviewsActivity;
    }
}
