/*
 * Wraps each design-library backend call in one method that builds a URL and a request object,
 * then hands both to NetworkManager.sendRestRequest along with the class the reply should be read
 * into. Each method gets its NetworkManager from createInstance with the Context held here, so a
 * caller first sets up the shared instance through getOrCreateInstance and then reaches it with
 * getInstance. Calls go to three hosts: the design library service, a presigned-URL service that
 * is told the target design library path through the request's endpoint field, and a live v1
 * service. No method returns a value, so results reach the caller only through the supplied
 * listener, and errors from sending are thrown as declared.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utec.activities.my_project.pojo.GetFeedbackValueResponse;
import com.ralrenor.utec.activities.my_project.pojo.PostSrFeedbackRequest;
import com.ralrenor.utec.activities.my_project.pojo.PostSrFeedbackResponse;
import com.ralrenor.utec.activities.my_project.pojo.getFeedbackValueRequest;
import com.ralrenor.utec.activities.twod_network.request.GetPlotHomeDetailsRequestTwoD;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMyDesignDetailResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMyDesignVRResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetVRDesignLibraryDetailResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.RequestForChangePostResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.RequestForFeedbackStatusResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.Design2DTo3DRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.Design2dRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.Experience3DRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.FeedbackDetailsRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.FinalizeDesignRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PostDesignVasFeedbackRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PostVRFeebackRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.ReasonInfoRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.RequestForArchieve;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.SketchTo2DDesignRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.UploadPlanRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.ActiveServiceResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.Design2dResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.DesignIdeaDownload;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.FeedbackGetInfoResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.FinalizeDesigneResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.GetPlotHouseDetailsResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.ReasonInfoResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.ResponseForArchieve;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.UploadPlanResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.updateDesignResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject.PostModeChosenRequest;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject.UpdateProfileImageRequest;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.PostModeChosenResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.UpdateProfileImageResponse;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.requestObjects.HousePlansRequest;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.DesignRequestDetail;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetRequestForChange;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetUBSStoreVRRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetVRRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.SelectLayoutPlanRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.ThreedModeVRRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.SelectLayoutPlanResponse;

/**
 * Holds no state besides the Context, so its methods can be called in any order. Several endpoints
 * are reached by more than one method, with a different HTTP method, request type or reply type.
 */
public class DesignLibraryServiceCommunicator {

    /**
     * Passed to NetworkManager.createInstance on every call. For the shared instance, it is the
     * Context from the first getOrCreateInstance call.
     */
    public final Context context;

    /**
     * Shared instance, written only by getOrCreateInstance. An object built with the public
     * constructor is not stored here.
     */
    public static DesignLibraryServiceCommunicator instance;

    /**
     * Only keeps the Context. Building an object this way leaves the shared instance as it was.
     */
    public DesignLibraryServiceCommunicator(final Context context) {
        this.context = context;
    }

    /**
     * Returns the shared instance without creating it, and throws IllegalStateException while it
     * is still null, so getOrCreateInstance must have run before. Both methods are synchronized on
     * the class, so this call sees the value that method stored.
     */
    public static synchronized DesignLibraryServiceCommunicator getInstance() {
        if (DesignLibraryServiceCommunicator.instance == null) {
            throw new IllegalStateException(DesignLibraryServiceCommunicator.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        }
        return DesignLibraryServiceCommunicator.instance;
    }

    /**
     * Creates the shared instance on first use and returns that same object afterwards. The
     * context argument of later calls is ignored, so the kept Context is always the one from the
     * first call. Synchronization stops two racing threads from each building an instance.
     */
    public static synchronized DesignLibraryServiceCommunicator getOrCreateInstance(final Context context) {
        if (DesignLibraryServiceCommunicator.instance == null) {
            DesignLibraryServiceCommunicator.instance = new DesignLibraryServiceCommunicator(context);
        }
        return DesignLibraryServiceCommunicator.instance;
    }

    /**
     * Posts a layout plan to the design library's postUpdateDesignLayoutPlan path. The reply is
     * read as UploadPlanResponse, whose simple name is also passed along.
     */
    public void uploadLayoutPlan(UploadPlanRequest request,NetworkManagerListener<String> managerListener)
            throws RestError {
        String url = "https://services.homeplanner.example/designLibrary" + "/postUpdateDesignLayoutPlan";
        String requestDescription = "" + request;

        // Every call in this class uses this argument layout: HTTP method, URL, request, reply
        // class, false, true, a class simple name, true, listener. Only the method, URL, request,
        // reply class, name and listener differ between calls.
        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST, url, request,
                UploadPlanResponse.class, false, true,
                UploadPlanResponse.class.getSimpleName(), true, managerListener);
    }

    /**
     * Posts VR feedback to designReaction, the path postVasFeedback also posts to and
     * getFeedbackInfo reads with GET. The reply is read as SketchTo2DDesignResponse, and the name
     * passed is that of Design2DTo3DRequest rather than of the request type given.
     */
    public void postVrFeedback(PostVRFeebackRequest request, NetworkManagerListener<String> managerListener)
            throws RestError {
        String url;
        url = "https://services.homeplanner.example/designLibrary" + "/designReaction";

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST, url, request,
                SketchTo2DDesignResponse.class, false, true,
                Design2DTo3DRequest.class.getSimpleName(), true, managerListener);
    }

    /**
     * Sends the request to the presigned-URL service with its endpoint set to the design library's
     * post2DTo3DDesign path. The reply is read as UpdateProfileImageResponse.
     */
    public void post2DTo3DDesignUpload(UpdateProfileImageRequest request, NetworkManagerListener<String> managerListener)
            throws RestError {
        String url;
        // Set without checking, so any endpoint already on the request is replaced.
        // postSketchTo2DDesignDefaultEndpoint instead keeps a non-empty one.
        request.setEndPoint("designLibrary/post2DTo3DDesign");
        url = "https://ms-api.home-planner.example/v1/getPresignedURL";


        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST, url, request,
                UpdateProfileImageResponse.class, false, true,
                UpdateProfileImageRequest.class.getSimpleName(), true, managerListener);
    }


    /**
     * Works like post2DTo3DDesignUpload, but fills in the endpoint only when it is empty, so the
     * same method can carry other design library paths.
     */
    public void postSketchTo2DDesignDefaultEndpoint(UpdateProfileImageRequest request,NetworkManagerListener<String> managerListener)
            throws RestError {
        String url;
        // Falls back to the sketch-to-2D endpoint when none was set
        if("".equals(request.getEndPoint()))
        {
            // Only an empty string leads here. A null endpoint makes the equals check false and is
            // sent as null. A value such as designLibrary/post2DTo3DDesign is kept unchanged.
            request.setEndPoint("designLibrary/postSketchTo2DDesign");
        }

        url = "https://ms-api.home-planner.example/v1/getPresignedURL";
        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST, url, request,
                UpdateProfileImageResponse.class, false, true,
                UpdateProfileImageRequest.class.getSimpleName(), true, managerListener);
    }

    /**
     * Posts the finalize request to finalizeDesign and reads the reply as FinalizeDesigneResponse.
     */
    public void finalizeDesign(FinalizeDesignRequest request,NetworkManagerListener<String> managerListener)
           throws RestError {
        String url = "https://services.homeplanner.example/designLibrary" + "/finalizeDesign";

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST, url, request,
                FinalizeDesigneResponse.class, false, true,
                FinalizeDesigneResponse.class.getSimpleName(), true, managerListener);
    }


    /**
     * Sends the caller's SimpleGetRequest, with whatever query parameters it already holds, as a
     * GET to checkActiveServiceRequests. The reply is read as ActiveServiceResponse.
     */
    public void checkActiveServiceRequests(SimpleGetRequest request,NetworkManagerListener<String> managerListener)
            throws RestError{
        String url = "https://services.homeplanner.example/designLibrary" + "/checkActiveServiceRequests";

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.GET, url, request,
                ActiveServiceResponse.class, false, true,
                ActiveServiceResponse.class.getSimpleName(), true, managerListener);
    }




    /**
     * Takes no input: the GET carries a new, empty SimpleGetRequest with no query parameters
     * added. The reply is read as DesignIdeaDownload.
     */
    public void getDesignIdeas(NetworkManagerListener<String> managerListener)
            throws RestError {
        String url = "https://services.homeplanner.example/designLibrary" + "/getDesignIdeas";

        final SimpleGetRequest request = new SimpleGetRequest();

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.GET, url, request,
                DesignIdeaDownload.class, false, true,
                DesignIdeaDownload.class.getSimpleName(), true, managerListener);
    }


    /**
     * Reads feedback with GET on designReaction, the same path that postVrFeedback and
     * postVasFeedback post to. The reply is read as FeedbackGetInfoResponse.
     */
    public void getFeedbackInfo(FeedbackDetailsRequest request,NetworkManagerListener<String> managerListener)
          throws RestError {
        String url = "https://services.homeplanner.example/designLibrary" + "/designReaction";

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.GET, url, request,
                FeedbackGetInfoResponse.class, false, true,
                FeedbackGetInfoResponse.class.getSimpleName(), true, managerListener);
    }

    /**
     * Posts to the live service's get-feedback-values path and reads the reply as
     * GetFeedbackValueResponse. getReasonInfo instead uses GET on the design library's
     * getFeedbackValues path.
     */
    public void fetchFeedbackValues(getFeedbackValueRequest request,NetworkManagerListener<String> managerListener)
            throws RestError {
        String url = "https://svc-api-live.home-planner.example" + "/v1/get-feedback-values";

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST, url, request,
                GetFeedbackValueResponse.class, false, true,
                GetFeedbackValueResponse.class.getSimpleName(), true, managerListener);
    }


   /**
    * Builds the query from two plain arguments. For example, id 42 and stage text s put 42 under
    * serviceRequestId and s under stage on a GET to isReactionSubmitted. The long is boxed when it
    * goes into the map.
    */
   public void isReactionSubmitted(long serviceRequestId, String stage, NetworkManagerListener<String> managerListener)
            throws RestError {
        String url = "https://services.homeplanner.example/designLibrary" + "/isReactionSubmitted";

        final SimpleGetRequest request = new SimpleGetRequest();

        request.getQueryParams().put("serviceRequestId", serviceRequestId);
        request.getQueryParams().put("stage", stage);

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.GET, url, request,
                RequestForFeedbackStatusResponse.class, false, true,
                RequestForFeedbackStatusResponse.class.getSimpleName(), true, managerListener);
    }

    /**
     * GETs getHomeDesigns with the caller's HousePlansRequest and reads the reply as
     * HousePlanResponse.
     */
    public void getHomeDesigns(HousePlansRequest request,NetworkManagerListener<String> managerListener)
          throws RestError {
        String url = "https://services.homeplanner.example/designLibrary" + "/getHomeDesigns";

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.GET, url, request,
                HousePlanResponse.class, false, true,
                HousePlanResponse.class.getSimpleName(), true, managerListener);
    }

    /**
     * Wraps a numeric id in a new DesignRequestDetail and sends it with POST to
     * designRequestDetail. The reply is read as GetMyDesignDetailResponse.
     */
    public void getDesignRequestDetail(long serviceRequestId,NetworkManagerListener<String> managerListener)
            throws RestError {
        String url = "https://services.homeplanner.example/designLibrary" + "/designRequestDetail";

        final DesignRequestDetail request = new DesignRequestDetail();
        // The id travels as text: 1024L becomes "1024".
        request.setServiceRequestId(String.valueOf(serviceRequestId));

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST, url, request,
                GetMyDesignDetailResponse.class, false, true,
                GetMyDesignDetailResponse.class.getSimpleName(), true, managerListener);
    }

    public void getPlotHomeDetails(Long serviceRequestId,NetworkManagerListener<String> managerListener)
            throws RestError {
        // The request is built and sent inside the try, so anything thrown while doing so ends in
        // the catch below, which passes it on to the caller.
        try{
        String url = "https://svc-api-live.home-planner.example" + "/v1/get-plot-home-details";

        // Built fresh on every call and sent with POST to the live service's get-plot-home-details
        // path. The reply is read as GetPlotHouseDetailsResponse.
        final GetPlotHomeDetailsRequestTwoD request = new GetPlotHomeDetailsRequestTwoD();
        request.setServiceRequestId(serviceRequestId);
            // appId is set to null explicitly before sending.
            request.setAppId(null);

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST, url, request,
                GetPlotHouseDetailsResponse.class, false, true,
                GetPlotHouseDetailsResponse.class.getSimpleName(), true, managerListener);
        }
    catch (Exception e) {
        // Because e is never reassigned, Java's precise rethrow treats it as only the exceptions
        // the try body can throw. That is why this compiles under the method's throws RestError
        // clause even though the catch names Exception.
        throw e;
    }
    }

    /**
     * GETs the design library's getFeedbackValues path with the caller's request and reads the
     * reply as ReasonInfoResponse.
     */
    public void getReasonInfo(ReasonInfoRequest request, NetworkManagerListener<String> managerListener)
            throws RestError {
        String url = "https://services.homeplanner.example/designLibrary" + "/getFeedbackValues";

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.GET, url, request,
                ReasonInfoResponse.class, false, true,
                ReasonInfoResponse.class.getSimpleName(), true, managerListener);
    }

    /**
     * Uses GET on planApproved, the path archiveRequest posts to with a different request and
     * reply type.
     */
    public void selectLayoutPlan(SelectLayoutPlanRequest request,NetworkManagerListener<String> managerListener)
            throws RestError {
        String url = "https://services.homeplanner.example/designLibrary" + "/planApproved";

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.GET, url, request,
                SelectLayoutPlanResponse.class, false, true,
                SelectLayoutPlanResponse.class.getSimpleName(), true, managerListener);
    }

    /**
     * Posts to postScheduleVRVisit, which scheduleUbsStoreVrVisit shares. The two differ only in
     * request type, and both read the reply as SketchTo2DDesignResponse.
     */
    public void scheduleThreedVrVisit(ThreedModeVRRequest request,NetworkManagerListener<String> managerListener)
            throws RestError {
        String url = "https://services.homeplanner.example/designLibrary" + "/postScheduleVRVisit";

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST, url, request,
                SketchTo2DDesignResponse.class, false, true,
                SketchTo2DDesignResponse.class.getSimpleName(), true, managerListener);
    }

    /**
     * Same path, reply type and passed name as scheduleThreedVrVisit, but for a
     * GetUBSStoreVRRequest.
     */
    public void scheduleUbsStoreVrVisit(GetUBSStoreVRRequest request,NetworkManagerListener<String> managerListener)
            throws RestError {
        String url = "https://services.homeplanner.example/designLibrary" + "/postScheduleVRVisit";

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST, url, request,
                SketchTo2DDesignResponse.class, false, true,
                SketchTo2DDesignResponse.class.getSimpleName(), true, managerListener);
    }

    /**
     * Wraps a single resourcePath query parameter in a new SimpleGetRequest. getVrDesignDetails
     * GETs the same designDetails path with a caller-built request and the same reply type.
     */
    public void getDesignDetails(String resourcePath, NetworkManagerListener<String> managerListener)
            throws RestError {
        String url = "https://services.homeplanner.example/designLibrary" + "/designDetails";

        final SimpleGetRequest request = new SimpleGetRequest();
        request.getQueryParams().put("resourcePath", resourcePath);

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.GET, url, request,
                GetVRDesignLibraryDetailResponse.class, false, true,
                GetVRDesignLibraryDetailResponse.class.getSimpleName(), true, managerListener);
    }

    /**
     * Lets the caller supply the whole GetVRRequest instead of only a resource path. The URL and
     * reply type match getDesignDetails.
     */
    public void getVrDesignDetails(GetVRRequest request, NetworkManagerListener<String> managerListener) throws RestError {
        String url = "https://services.homeplanner.example/designLibrary" + "/designDetails";
        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.GET, url, request,
                GetVRDesignLibraryDetailResponse.class, false, true,
                GetVRDesignLibraryDetailResponse.class.getSimpleName(), true, managerListener);
    }

    /**
     * Takes no parameters: a fresh empty SimpleGetRequest is sent with GET to
     * designRequestSummary. The reply is read as GetMyDesignVRResponse.
     */
    public void getDesignRequestSummary(NetworkManagerListener<String> managerListener)
            throws RestError {
        String url = "https://services.homeplanner.example/designLibrary" + "/designRequestSummary";

        final SimpleGetRequest request = new SimpleGetRequest();

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.GET, url, request,
                GetMyDesignVRResponse.class, false, true,
                GetMyDesignVRResponse.class.getSimpleName(), true, managerListener);
    }

    /**
     * Posts directly to the design library's post2DTo3DDesign path. post2DTo3DDesignUpload, by
     * contrast, only names that path in a request to the presigned-URL service.
     */
    public void post2DTo3DDesign(Design2DTo3DRequest request, NetworkManagerListener<String> managerListener)
            throws RestError {
        String url;
        url = "https://services.homeplanner.example/designLibrary" + "/post2DTo3DDesign";

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST, url, request,
                SketchTo2DDesignResponse.class, false, true,
                Design2DTo3DRequest.class.getSimpleName(), true, managerListener);
    }


    /**
     * Uses POST on planApproved, the path selectLayoutPlan reads with GET. The reply is read as
     * ResponseForArchieve.
     */
    public void archiveRequest(RequestForArchieve request, NetworkManagerListener<String> managerListener)
            throws RestError {
        String url;
        url = "https://services.homeplanner.example/designLibrary" + "/planApproved";

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST, url, request,
                ResponseForArchieve.class, false, true,
                ResponseForArchieve.class.getSimpleName(), true, managerListener);
    }

    /**
     * Posts to designReaction as postVrFeedback does, but reads the reply as updateDesignResponse
     * and passes PostDesignVasFeedbackRequest's simple name.
     */
    public void postVasFeedback(PostDesignVasFeedbackRequest request, NetworkManagerListener<String> managerListener)
            throws RestError {
        String url;
        url = "https://services.homeplanner.example/designLibrary" + "/designReaction";

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST, url, request,
                updateDesignResponse.class, false, true,
                PostDesignVasFeedbackRequest.class.getSimpleName(), true, managerListener);
    }


    /**
     * Posts to the live service's save-design-reaction path and reads the reply as
     * PostSrFeedbackResponse.
     */
    public void saveDesignReaction(PostSrFeedbackRequest request, NetworkManagerListener<String> managerListener)
            throws RestError {
        String url;
        url = "https://svc-api-live.home-planner.example" + "/v1/save-design-reaction";

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST, url, request,
                PostSrFeedbackResponse.class, false, true,
                PostSrFeedbackResponse.class.getSimpleName(), true, managerListener);
    }

    /**
     * Posts a Design2dRequest to save-draft-request on the live service and reads the reply as
     * Design2dResponse.
     */
    public void saveDraftRequest(Design2dRequest request, NetworkManagerListener<String> managerListener)
            throws RestError {
        String url;
        url = "https://svc-api-live.home-planner.example" + "/v1/save-draft-request";

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST, url, request,
                Design2dResponse.class, false, true,
                Design2dResponse.class.getSimpleName(), true, managerListener);
    }

    /**
     * Declares MarshallingInternalError rather than RestError. Otherwise it is built like the
     * other POST calls, against the live service's updatedPostModeChosen path.
     */
    public void updatePostModeChosen( PostModeChosenRequest request, NetworkManagerListener<String> managerListener)
            throws MarshallingInternalError {
        String url;
        url = "https://svc-api-live.home-planner.example" + "/v1/updatedPostModeChosen";

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST, url, request,
                PostModeChosenResponse.class, false, true,
                PostModeChosenResponse.class.getSimpleName(), true, managerListener);
    }



    /**
     * Posts to requestAttempts and reads the reply as RequestForChangePostResponse.
     */
    public void postRequestForChange(GetRequestForChange request, NetworkManagerListener<String> managerListener)
            throws RestError {
        String url;
        url = "https://services.homeplanner.example/designLibrary" + "/requestAttempts";

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST, url, request,
                RequestForChangePostResponse.class, false, true,
                RequestForChangePostResponse.class.getSimpleName(), true, managerListener);
    }

    /**
     * Posts to postSchedule3DService and reads the reply as SketchTo2DDesignResponse. Like
     * postVrFeedback and post2DTo3DDesign, it passes Design2DTo3DRequest's simple name while
     * sending a different request type.
     */
    public void schedule3DService(Experience3DRequest request, NetworkManagerListener<String> managerListener)
            throws RestError {
        String url;
        url = "https://services.homeplanner.example/designLibrary" + "/postSchedule3DService";

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST, url, request,
                SketchTo2DDesignResponse.class, false, true,
                Design2DTo3DRequest.class.getSimpleName(), true, managerListener);
    }

    /**
     * Posts to the design library's postSketchTo2DDesign path directly and reads the reply as
     * SketchTo2DDesignResponse. postSketchTo2DDesignDefaultEndpoint, by contrast, reaches the
     * presigned-URL service and only names that path in the request.
     */
    public void postSketchTo2DDesign(final SketchTo2DDesignRequest request, final NetworkManagerListener<String> managerListener)
            throws RestError {
        String url;
        url = "https://services.homeplanner.example/designLibrary" + "/postSketchTo2DDesign";

        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, url, request,
                SketchTo2DDesignResponse.class, false, true,
                SketchTo2DDesignRequest.class.getSimpleName(), true, managerListener);
    }


}
