/*
 * Talks to review endpoints: saving an app review, recording that the rating prompt was shown,
 * reading the prompt status, and fetching or posting reviews. A synchronized
 * initialize/getInstance pair holds one shared instance. Each method builds a fixed URL and
 * dispatches its request through a NetworkManager obtained from the stored context, and the result
 * is delivered to the listener. fetchPromptStatus differs from the rest by going through
 * sendRestRequestWithMessage with a NetworkManagerListenerMessage. fetchReviews differs by
 * building its own SimpleGetRequest from a raw query string instead of receiving a request object.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.listeners.NetworkManagerListenerMessage;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.appReviewServiceObject.requestObjects.GetAppPromptStatusRequest;
import com.ralrenor.utec.serviceObjects.appReviewServiceObject.requestObjects.PostAppReviewRequest;
import com.ralrenor.utec.serviceObjects.appReviewServiceObject.requestObjects.UpdateRatingDialogShownRequest;
import com.ralrenor.utec.serviceObjects.appReviewServiceObject.responseObjects.GetAppPromptStatusResponse;
import com.ralrenor.utec.serviceObjects.appReviewServiceObject.responseObjects.PostAppReviewResponse;
import com.ralrenor.utec.serviceObjects.appReviewServiceObject.responseObjects.UpdateRatingDialogShownResponse;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.requestObjects.PostReviewRequest;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.responseObjects.GetExpertReviewResponse;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.responseObjects.PostReviewResponse;

public class ReviewServiceCommunicator {
    /**
     * Context kept from construction; every request method hands it to
     * NetworkManager.createInstance.
     */
    public final Context context;
    public static ReviewServiceCommunicator instance;
    /**
     * Synchronized lazy creation: the first caller's context is stored, and every later call
     * returns that same instance whatever context it passes.
     */
    public synchronized static ReviewServiceCommunicator initialize(final Context context) {
        if(ReviewServiceCommunicator.instance==null) {
            ReviewServiceCommunicator.instance = new ReviewServiceCommunicator(context);
        }
        return ReviewServiceCommunicator.instance;
    }
    /**
     * Throws IllegalStateException while instance is null, so initialize must run before this is
     * used.
     */
    public synchronized static ReviewServiceCommunicator getInstance() {
        if(ReviewServiceCommunicator.instance==null) {
            throw new IllegalStateException(ReviewServiceCommunicator.class.getSimpleName()+" is not initialized, call getInstance(...) first");
        } else {
            return ReviewServiceCommunicator.instance;
        }
    }
    public ReviewServiceCommunicator(final Context context) {
        this.context = context;
    }

    /**
     * Sent with first argument 1 to the saveAppReview path on the services host; the reply is
     * expected as PostAppReviewResponse.
     */
    public void saveAppReview(final PostAppReviewRequest request,
                                           final NetworkManagerListener<String> listener) throws RestError {
        final String url = com.android.tools.r8.AppHelpers.concatStrings(
                "https://services.example/reviewService",
                "/saveAppReview");
        NetworkManager.createInstance(this.context).sendRestRequest(
                1,
                url,
                request,
                PostAppReviewResponse.class,Boolean.FALSE, true, PostAppReviewResponse.class.getSimpleName(),
                true,
                listener);
    }
    /**
     * Uses the ms-api base host rather than the services host used by saveAppReview and the review
     * methods below.
     */
    public void updatePromptShown(final UpdateRatingDialogShownRequest request,
                                           final NetworkManagerListener<String> listener) throws RestError {
        final String url = com.android.tools.r8.AppHelpers.concatStrings(
                "https://ms-api.example/reviewService",
                "/promptShown");
        NetworkManager.createInstance(this.context).sendRestRequest(
                1,
                url,
                request,
                UpdateRatingDialogShownResponse.class,Boolean.FALSE, true, UpdateRatingDialogShownResponse.class.getSimpleName(),
                true,
                listener);
    }
    /**
     * Goes through sendRestRequestWithMessage, so the listener must be a
     * NetworkManagerListenerMessage rather than the plain NetworkManagerListener taken by every
     * other method in this class.
     */
    public void fetchPromptStatus(final GetAppPromptStatusRequest request,
                             final NetworkManagerListenerMessage<String> listener) throws RestError {
        final String url = com.android.tools.r8.AppHelpers.concatStrings(
                "https://ms-api.example/reviewService",
                "/getPromptStatus");
        NetworkManager.createInstance(this.context).sendRestRequestWithMessage(
                1,
                url,
                request,
                GetAppPromptStatusResponse.class,Boolean.FALSE, true, GetAppPromptStatusResponse.class.getSimpleName(),
                true,
                listener);
    }

    /**
     * Takes the query as an already serialized string instead of a request object, and wraps it
     * into a new SimpleGetRequest on each call.
     */
    public void fetchReviews(final String queryParam,
                                    final NetworkManagerListener<String> listener) throws RestError {
        final String url = com.android.tools.r8.AppHelpers.concatStrings(
                "https://services.example/reviewService", "/getReviews");
        final SimpleGetRequest request = new SimpleGetRequest();
        // The whole query string travels as the single jsonQuery parameter; no other parameters
        // are added.
        request.getQueryParams().put("jsonQuery",queryParam);
        // Unlike the other methods in this class, this one passes 0 as the first argument; the
        // reply is expected as GetExpertReviewResponse.
        NetworkManager.createInstance(this.context).sendRestRequest(
                0,
                url,
                request,
                GetExpertReviewResponse.class,Boolean.FALSE, true, GetExpertReviewResponse.class.getSimpleName(),
                true,
                listener);
    }
    /**
     * Posts the caller's PostReviewRequest unchanged with first argument 1 to the postReviews path
     * and expects PostReviewResponse.
     */
    public void postReview(final PostReviewRequest postReviewRequest,
                                    final NetworkManagerListener<String> listener) throws RestError {
        final String url = com.android.tools.r8.AppHelpers.concatStrings(
                "https://services.example/reviewService", "/postReviews");
        NetworkManager.createInstance(this.context).sendRestRequest(
                1,
                url,
                postReviewRequest,
                PostReviewResponse.class,Boolean.FALSE, true, PostReviewResponse.class.getSimpleName(),
                true,
                listener);
    }
}
