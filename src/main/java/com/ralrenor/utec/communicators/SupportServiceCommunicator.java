/*
 * Wraps the app's support calls as fixed HTTPS endpoints sent through NetworkManager: playlist and
 * video lookups, app configuration, expert and callback requests, call bridging, issue details and
 * updates, notifications, service-delivery notices and feedback. The class is a lazily created
 * singleton: initInstance stores the first instance, and getInstance only returns it or throws.
 * Each request method passes a URL, a GET or POST method, a request object, an expected response
 * class and its simple name, fixed flags and the caller's listener to sendRestRequest. All of them
 * go through NetworkManager.createInstance with the stored context. Only getAppConfiguration uses
 * a different value for the second flag.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.appUpdateServiceObjects.GetAppVersionRequest;
import com.ralrenor.utec.serviceObjects.appUpdateServiceObjects.responseObject.AppVersionResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.ReportProblemRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetVideoAssistsShareResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ReportResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.RequestForCallBackResponse;
import com.ralrenor.utec.serviceObjects.callMaskingObjects.requestObjects.CallPatchingRequest;
import com.ralrenor.utec.serviceObjects.callMaskingObjects.responseObjects.CallPatchingResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.requestObjects.NotificationRequest;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.requestObjects.PostNotificationStatusRequest;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.responseObjects.NotificationResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.responseObjects.PostStatusNotificationResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetDesignElementDetailRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetRequestForCallBackRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetVARelatedVideosSearchRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.UpdateReportProblemNew;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistListResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistRelatedVideoResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.SearchLearnRelatedVideoResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.SearchRelatedVideoResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.UpdateProfilePicNewResponse;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.responseObjects.AskExpertResponse;
import com.ralrenor.utec.serviceObjects.supportServiceObjects.requestObjects.UpdateIssueRequest;
import com.ralrenor.utec.serviceObjects.supportServiceObjects.responseObjects.IssueDetailResponse;
import com.ralrenor.utec.serviceObjects.supportServiceObjects.responseObjects.SrDeliveryResponse;
import com.ralrenor.utec.serviceObjects.supportServiceObjects.responseObjects.UpdateIssueResponse;
import com.android.volley.Request;

/**
 * Stateless apart from the context, so its request methods can be called in any order once an
 * instance exists.
 */
public class SupportServiceCommunicator {
    /**
     * Assigned only by the first initInstance call that sees it null, and accessed under the class
     * lock by both static methods.
     */
    public static SupportServiceCommunicator instance;
    /**
     * Passed to NetworkManager.createInstance by every request method in this class.
     */
    public final Context context;


    /**
     * Public, so a directly built instance is separate from the shared one and is not returned by
     * getInstance.
     */
    public SupportServiceCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Never creates an instance; it throws IllegalStateException until initInstance has been
     * called.
     */
    public static synchronized SupportServiceCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(SupportServiceCommunicator.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        }
        return instance;
    }
    /**
     * Only the context from the first call is kept, and later calls return that same instance
     * whatever context they pass. The synchronized modifier stops two first calls from racing to
     * create two instances.
     */
    public static synchronized SupportServiceCommunicator initInstance(Context context) {

        if (instance == null) {
            instance = new SupportServiceCommunicator(context);
        }
        return instance;
    }

    /**
     * Sends the same GET to the same getPlayListVideos URL as searchRelatedVideos; the two differ
     * only in the response class they expect.
     */
    public void searchLearnRelatedVideos(GetVARelatedVideosSearchRequest restRequest, NetworkManagerListener<String> listener) throws RestError {

        String url = "https://ms-api.backend.example/support/getPlayListVideos";

        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, url, restRequest,
                SearchLearnRelatedVideoResponse.class, false, true, SearchLearnRelatedVideoResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Same endpoint and request type as searchLearnRelatedVideos, but the reply is expected as
     * SearchRelatedVideoResponse.
     */
    public void searchRelatedVideos(GetVARelatedVideosSearchRequest restRequest, NetworkManagerListener<String> listener) throws RestError {

        String url = "https://ms-api.backend.example/support/getPlayListVideos";

        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, url, restRequest,
                SearchRelatedVideoResponse.class, false, true, SearchRelatedVideoResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Uses a different host from the two playlist searches above while still taking the same
     * GetVARelatedVideosSearchRequest type.
     */
    public void getVideoPlayListDetails(GetVARelatedVideosSearchRequest restRequest, NetworkManagerListener<String> listener) throws RestError {

        String url = "https://services.platform.example/support/getVideoPlayListDetails";

        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, url, restRequest,
                GetVideoAssistRelatedVideoResponse.class, false, true, GetVideoAssistRelatedVideoResponse.class.getSimpleName(), true, listener);
    }

    /**
     * A GET on the same host as getVideoPlayListDetails, and it expects a
     * GetVideoAssistListResponse.
     */
    public void getPlayListWiseVideos(GetVARelatedVideosSearchRequest restRequest, NetworkManagerListener<String> listener) throws RestError {

        String url = "https://services.platform.example/support/getPlayListWiseVideos";

        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, url, restRequest,
                GetVideoAssistListResponse.class, false, true, GetVideoAssistListResponse.class.getSimpleName(), true, listener);
    }


    /**
     * <p><b>Description:</b><br>
     * Request to get the app configuration
     *
     * @param appVersionRequest - request to post data to server
     * @param listener          - a callback object
     */
    public void getAppConfiguration(GetAppVersionRequest appVersionRequest,
                                    final NetworkManagerListener<String> listener) throws RestError {


        String url = "https://user-onboarding-api-live.backend.example/support/getAppConfiguration";

        // The only call here whose second flag is false; every other method passes false, true.
        // Copying another method's argument list into this one would change that flag.
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST,
                url, appVersionRequest,
                AppVersionResponse.class, false, false,
                AppVersionResponse.class.getSimpleName(), true, listener);
    }

    /**
     * <p><b>Description:</b><br> Request Ask an Expert data from server.
     * @param restRequest   - request object
     * @param listener      - a callback object
     */
    public void askAnExpert(SimpleGetRequest restRequest, final NetworkManagerListener<String> listener) throws RestError {

        String url = "https://services.platform.example/support/askAnExpert";

        // The caller supplies the SimpleGetRequest, so any query parameters must already be set on
        // it before this call.
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, url, restRequest,
                AskExpertResponse.class, false, true, AskExpertResponse.class.getSimpleName(), true, listener);
    }

    /**
     * <p><b>Description:</b><br> Request to connect a call through the call bridge.
     *
     * @param restRequest - Request body to send to server.
     * @param listener    - a callback object
     */
    public void callConnect(CallPatchingRequest restRequest, final NetworkManagerListener<String> listener) throws RestError {

        String url = "https://ms-api.backend.example/support/callBridge/callConnect";

        // POSTs the caller's CallPatchingRequest to the call-bridge path and expects a
        // CallPatchingResponse.
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, url, restRequest,
                CallPatchingResponse.class, false, true, CallPatchingResponse.class.getSimpleName(), true, listener);
    }

    /**
     * <p><b>Description:</b><br> Request to get the details of an issue.
     *
     * @param issueId  - To get the details of issue.
     * @param listener - a callback object
     */
    public void getIssueDetails(String issueId, final NetworkManagerListener<String> listener) throws RestError {

        String url = "https://svc-api-live.backend.example/complaints/v1/issue-details";

        // The request is built here, so the caller only gives the id. For example, issueId "42"
        // ends up as the single query parameter issueId=42.
        SimpleGetRequest entity = new SimpleGetRequest();
        // Goes into the request's query-parameter map under the key issueId; the value is passed
        // as given, including null, with no check made here.
        entity.getQueryParams().put("issueId", issueId);

        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, url, entity,
                IssueDetailResponse.class, false, true, IssueDetailResponse.class.getSimpleName(), true, listener);
    }

    /**
     * <p><b>Description:</b><br> Request to get notifications.
     * @param entity       - request object
     * @param listener     - a callback object
     */
    public void getNotification(NotificationRequest entity, final NetworkManagerListener<String> listener) throws RestError {

        String url = "https://services.platform.example/support/notification";

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.GET, url, entity,
                NotificationResponse.class, false, true, NotificationResponse.class.getSimpleName(), true, listener);
    }

    /**
     * <p><b>Description:</b><br>
     * Request to get video details
     *
     * @param resourcePath  - resourcePath id
     * @param listener      - listener for callbacks
     */
    public void getVideoDetails(String resourcePath, final NetworkManagerListener<String> listener) throws RestError {

        String url = "https://services.platform.example/support/videoDetails";
        // The request is built from resourcePath alone, and its type is set to null so no type
        // accompanies the resource path on this GET.
        GetDesignElementDetailRequest restRequest = new GetDesignElementDetailRequest();
        restRequest.setResourcePath(resourcePath);
        restRequest.setType(null);

        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, url, restRequest,
                GetVideoAssistsShareResponse.class, false, true, GetVideoAssistsShareResponse.class.getSimpleName(), true, listener);
    }


    /**
     * <p><b>Description:</b><br> Get shown service delivery notification list.
     *
     * @param entityBean   - request object
     * @param listener     - a callback object
     */
    public void getServiceDeliveryNotification(SimpleGetRequest entityBean, final NetworkManagerListener<String> listener) throws RestError {

        String url = "https://svc-api-live.backend.example/v1/getServiceDeliveryNotification";

        // The caller's SimpleGetRequest is sent unchanged, so any filters it needs must already be
        // on it.
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, url, entityBean,
                SrDeliveryResponse.class, false, true, SrDeliveryResponse.class.getSimpleName(), true, listener);
    }

    /**
     * <p><b>Description:</b><br> Request to update notification status.
     *@param entity       - body
     * @param listener     - a callback object
     */
    public void updateNotification(PostNotificationStatusRequest entity, final NetworkManagerListener<String> listener) throws RestError {

        String url = "https://services.platform.example/support/updateNotification";

        // One of two notification methods here: getNotification reads with a GET, and this one
        // POSTs a status change.
        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST, url, entity,
                PostStatusNotificationResponse.class, false, true, PostStatusNotificationResponse.class.getSimpleName(), true, listener);
    }


    /**
     * <p><b>Description:</b><br> Request a callback.
     *
     * @param restRequest   - Request body to create data in server.
     * @param listener      - a callback object
     */
    public void requestCallback(GetRequestForCallBackRequest restRequest, final NetworkManagerListener<String> listener) throws RestError {

        String url = "https://services.platform.example/support/requestCallback";

        // Creates a callback request with a POST built from the caller's object, and expects a
        // RequestForCallBackResponse.
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, url, restRequest,
                RequestForCallBackResponse.class, false, true, RequestForCallBackResponse.class.getSimpleName(), true, listener);
    }
    /**
     * <p><b>Description:</b><br>
     * api to update issue
     *
     * @param restRequest             - body to update issue
     * @param listener                - listener for callback
     */
    public void updateIssue(UpdateIssueRequest restRequest,
                            final NetworkManagerListener<String> listener) throws RestError {

        String url = "https://services.platform.example/support/supportFeedbackUpdateIssue";

        // Updates an issue through the support feedback endpoint; updateReportProblem targets a
        // separate updateIssue path on another host with a different request type.
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST,
                url, restRequest, UpdateIssueResponse.class,
                false, true, UpdateIssueResponse.class.getSimpleName(),
                true, listener);
    }


    /**
     * POSTs the caller's report to the postFeedback endpoint and expects a ReportResponse, which
     * reaches the caller through listener.
     */
    public void postFeedback(ReportProblemRequest entity, final NetworkManagerListener<String> listener) throws RestError {

        String url = "https://ms-api.backend.example/support/postFeedback";

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST, url, entity,
                ReportResponse.class, false, true, ReportResponse.class.getSimpleName(), true, listener);
    }

    /**
     * POSTs an UpdateReportProblemNew to the searchService updateIssue path. It is not
     * interchangeable with updateIssue, which takes an UpdateIssueRequest.
     */
    public void updateReportProblem(UpdateReportProblemNew restRequest, final NetworkManagerListener<String> listener) throws RestError {

        String url = "https://ms-api.backend.example/searchService/updateIssue";

        // Unlike the other methods, the name argument here comes from the request class
        // UpdateReportProblemNew, not from the response class.
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, url, restRequest,
                UpdateProfilePicNewResponse.class, false, true, UpdateReportProblemNew.class.getSimpleName(), true, listener);
    }

}
