/*
 * Sends regulatory requests for construction details, regulatory info, land records and feedback,
 * with one method per endpoint. A single instance is created by initialize and handed out by
 * getInstance, which throws until initialize has run. Each request method takes a prepared request
 * object and a listener and builds a fixed URL from a base and a path with concatStrings. It then
 * passes both to NetworkManager.sendRestRequest together with the expected response class and its
 * simple name. Results reach the caller through the listener, not as return values, and dispatch
 * failures surface as RestError.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostRegulatoryInfoFeedbackRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.RegulatoryInfoConstructionDimensionsRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.RegulatoryInfoRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.PostRegulatoryInfoFeedbackResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.RegulatoryInfoConstuctionDimensionsResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.RegulatoryInfoResponse;

public class RegulatoryServiceCommunicator {
    /**
     * Context kept from construction and passed to NetworkManager.createInstance on every request.
     */
    public final Context context;
    public static RegulatoryServiceCommunicator instance;
    /**
     * Synchronized so that concurrent first calls create only one instance. Only the first context
     * is kept; later calls return the existing instance and ignore their argument.
     */
    public synchronized static RegulatoryServiceCommunicator initialize(final Context context) {
        if(RegulatoryServiceCommunicator.instance==null) {
            RegulatoryServiceCommunicator.instance = new RegulatoryServiceCommunicator(context);
        }
        return RegulatoryServiceCommunicator.instance;
    }
    /**
     * Throws IllegalStateException while instance is still null, so initialize must have run
     * before any caller reaches the request methods this way.
     */
    public synchronized static RegulatoryServiceCommunicator getInstance() {
        if(RegulatoryServiceCommunicator.instance==null) {
            throw new IllegalStateException(RegulatoryServiceCommunicator.class.getSimpleName()+" is not initialized, call getInstance(...) first");
        } else {
            return RegulatoryServiceCommunicator.instance;
        }
    }
    public RegulatoryServiceCommunicator(final Context context) {
        this.context = context;
    }


    /**
     * Builds the constructionDetails URL and sends the request with first argument 0. The reply is
     * expected as RegulatoryInfoConstuctionDimensionsResponse.
     */
    public void fetchConstructionDetails(final RegulatoryInfoConstructionDimensionsRequest request,
                                           final NetworkManagerListener<String> listener) throws RestError {
        final String url = com.android.tools.r8.AppHelpers.concatStrings(
                "https://srt-api-live.example/regulatoryInfo",
                "/constructionDetails");
        NetworkManager.createInstance(this.context).sendRestRequest(
                0,
                url,
                request,
                RegulatoryInfoConstuctionDimensionsResponse.class,Boolean.FALSE, true, RegulatoryInfoConstuctionDimensionsResponse.class.getSimpleName(),
                true,
                listener);
    }
    /**
     * Builds the same constructionDetails URL as fetchConstructionDetails; only the request type
     * and the expected RegulatoryInfoResponse class differ.
     */
    public void fetchRegulatoryInfo(final RegulatoryInfoRequest request,
                                           final NetworkManagerListener<String> listener) throws RestError {
        final String url = com.android.tools.r8.AppHelpers.concatStrings(
                "https://srt-api-live.example/regulatoryInfo",
                "/constructionDetails");
        NetworkManager.createInstance(this.context).sendRestRequest(
                0,
                url,
                request,
                RegulatoryInfoResponse.class,Boolean.FALSE, true, RegulatoryInfoResponse.class.getSimpleName(),
                true,
                listener);
    }
    /**
     * Uses a different base host from the two methods above and the landRecord path, with the same
     * request and response types as fetchRegulatoryInfo.
     */
    public void fetchLandRecord(final RegulatoryInfoRequest request,
                                           final NetworkManagerListener<String> listener) throws RestError {
        final String url = com.android.tools.r8.AppHelpers.concatStrings(
                "https://services.example/regulatoryInfo",
                "/landRecord");
        NetworkManager.createInstance(this.context).sendRestRequest(
                0,
                url,
                request,
                RegulatoryInfoResponse.class,Boolean.FALSE, true, RegulatoryInfoResponse.class.getSimpleName(),
                true,
                listener);
    }
    public void postFeedback(final PostRegulatoryInfoFeedbackRequest request,
                             final NetworkManagerListener<String> listener) throws RestError {
        final String url = com.android.tools.r8.AppHelpers.concatStrings(
                "https://services.example/regulatoryInfo",
                "/feedback");
        // The only call in this class with first argument 1; the feedback request object is handed
        // over exactly as the caller built it.
        NetworkManager.createInstance(this.context).sendRestRequest(
                1,
                url,
                request,
                PostRegulatoryInfoFeedbackResponse.class,Boolean.FALSE, true, PostRegulatoryInfoFeedbackResponse.class.getSimpleName(),
                true,
                listener);
    }

}
