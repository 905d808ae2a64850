/*
 * Sends the style-quiz and 3D-service calls to fixed HTTPS endpoints through NetworkManager, with
 * one public method per endpoint. A single shared instance is created by initInstance and then
 * fetched by getInstance, and getInstance fails until initInstance has run. Each request method
 * builds or receives a request object, picks GET or POST, and passes it to sendRestRequest.
 * Alongside it go the expected response class, that class's simple name, the same fixed flag
 * values and the caller's listener, so results reach callers only through that listener. Some
 * methods hand the stored context to NetworkManager.createInstance, while others call
 * NetworkManager.getInstance with no context.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.requestObjects.GetUserSelectedTopicsRequest;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject.FetchQuizesWithSrRequest;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject.FetchSummaryOfQuizRequest;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject.GenerateStyleQuizPDFRequest;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject.GeneratesaveQuizPreferencesRequest;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject.GetIsStyleQuizTaken;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject.GetStyleQuizImagesRequest;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject.ShareStyleQuizRequest;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.FetchQuizesWithSrResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.FetchSummaryOfQuizResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.GenerateQuizStyleImagesResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.GenerateStyleQuizPDFResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.Get3DServiceListResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.GetIsStyleQuizTakenResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.GetSaveQuizPreferencesResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.GetStyleQuizImagesResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.ShareStyleQuizeResponse;
import com.android.volley.Request;

/**
 * Keeps no per-request state beyond the constructor's context, so calls do not depend on each
 * other except through the NetworkManager they share.
 */
public class StyleQuizCommunicator {
    /**
     * Assigned only by the first initInstance call that finds it null, and read by getInstance
     * under the same class lock.
     */
    public static StyleQuizCommunicator instance;
    /**
     * Read only by the methods that go through NetworkManager.createInstance; the methods using
     * NetworkManager.getInstance never touch it.
     */
    public final Context context;

    /**
     * Public, so further instances can be built directly; those are not stored in instance, and
     * getInstance never returns them.
     */
    public StyleQuizCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Creates the shared instance on the first call only, and later calls ignore their context
     * argument and return that first instance. Being synchronized, two threads calling at the same
     * moment cannot both see null and each create one.
     */
    public static synchronized StyleQuizCommunicator initInstance(Context context) {
        if (instance == null) {
            instance = new StyleQuizCommunicator(context);
        }
        return instance;
    }

    /**
     * Never creates an instance itself and throws IllegalStateException until initInstance has run
     * at least once.
     */
    public static synchronized StyleQuizCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(StyleQuizCommunicator.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * <p><b>Description:</b><br> Request to get the 3D services list.
     *
     * @param listener - a callback object
     */
    public void get3DServicesList(NetworkManagerListener<String> listener) throws RestError {

        String url = "https://srt-api-live.backend.example/adminPanelService/get3DServicesList";

        // A fresh, empty SimpleGetRequest is built here, so no caller data goes into this GET.
        SimpleGetRequest restRequest = new SimpleGetRequest();
        // Goes through NetworkManager.getInstance rather than createInstance(context), so it
        // relies on whatever instance NetworkManager already holds.
        NetworkManager.getInstance().sendRestRequest(Request.Method.GET, url, restRequest,
                Get3DServiceListResponse.class, false, true, Get3DServiceListResponse.class.getSimpleName(), true, listener);
    }

    /**
     * <p><b>Description:</b><br> Request to generate the first styles for the selected topics.
     *
     * @param restRequest - request object
     * @param listener    - a callback object
     */
    public void generateFirstStyles(GetUserSelectedTopicsRequest restRequest, final NetworkManagerListener<String> listener) throws RestError {

        // Sent as GET even though it takes a request object; how that object's fields are carried
        // on a GET is decided inside sendRestRequest.
        String url = "https://ms-api.backend.example/v1/styles/generateFirstStyles";

        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, url, restRequest,
                GetStyleQuizImagesResponse.class, false, true, GetStyleQuizImagesResponse.class.getSimpleName(), true, listener);
    }

    /**
     * <p><b>Description:</b><br> Request to get the style quiz images.
     *
     * @param restRequest - request to post data to server
     * @param listener    - a callback object
     */
    public void getStyleQuizImages(GetStyleQuizImagesRequest restRequest, final NetworkManagerListener<String> listener) throws RestError {

        String url = "https://ms-api.backend.example/v1/styles/getStyleQuizImages";

        // Unlike generateFirstStyles, this is a POST, and the reply is expected as
        // GenerateQuizStyleImagesResponse rather than GetStyleQuizImagesResponse.
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, url, restRequest,
                GenerateQuizStyleImagesResponse.class, false, true, GenerateQuizStyleImagesResponse.class.getSimpleName(), true, listener);
    }

    /**
     * POSTs the caller's request to the PDF endpoint and expects a GenerateStyleQuizPDFResponse.
     * It returns nothing, so the outcome arrives only through listener.
     */
    public void generateStyleQuizPDF(GenerateStyleQuizPDFRequest restRequest, final NetworkManagerListener<String> listener) throws RestError {

        String url = "https://ms-api.backend.example/v1/styles/generateStyleQuizPDF";

        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, url, restRequest,
                GenerateStyleQuizPDFResponse.class, false, true, GenerateStyleQuizPDFResponse.class.getSimpleName(), true, listener);
    }

    /**
     * POSTs the caller's summary request through NetworkManager.getInstance, so unlike
     * generateStyleQuizPDF it does not pass this class's context.
     */
    public void fetchSummaryOfQuiz(FetchSummaryOfQuizRequest restRequest, final NetworkManagerListener<String> listener) throws RestError {

        String url = "https://ms-api.backend.example/v1/styles/fetchSummaryOfQuiz";

        NetworkManager.getInstance().sendRestRequest(Request.Method.POST, url, restRequest,
                FetchSummaryOfQuizResponse.class, false, true, FetchSummaryOfQuizResponse.class.getSimpleName(),
                true, listener);
    }
    /**
     * <p><b>Description:</b><br> Request to fetch quizzes with SR.
     *
     * @param restRequest - request to post data to server
     * @param listener    - a callback object
     */
    public void fetchQuizesWithSr(FetchQuizesWithSrRequest restRequest, final NetworkManagerListener<String> listener) throws RestError {

        String url = "https://ms-api.backend.example/v1/styles/fetchQuizesWithSR";

        NetworkManager.getInstance().sendRestRequest(Request.Method.POST, url, restRequest,
                FetchQuizesWithSrResponse.class, false, true, FetchQuizesWithSrResponse.class.getSimpleName(), true, listener);
    }

    /**
     * <p><b>Description:</b><br> Request to check whether the style quiz is taken.
     *
     * @param restRequest - request object
     * @param listener    - a callback object
     */
    public void isStyleQuizTaken(GetIsStyleQuizTaken restRequest, final NetworkManagerListener<String> listener) throws RestError {

        String url = "https://ms-api.backend.example/v1/styles/isStyleQuizTaken";

        // A GET carrying the caller's request object, routed through createInstance with the
        // stored context.
        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.GET, url, restRequest,
                GetIsStyleQuizTakenResponse.class, false, true, GetIsStyleQuizTakenResponse.class.getSimpleName(), true, listener);
    }

    /**
     * <p><b>Description:</b><br> Request to save quiz preferences.
     *
     * @param restRequest - request to post data to server
     * @param listener    - a callback object
     */
    public void saveQuizPreferences(GeneratesaveQuizPreferencesRequest restRequest, final NetworkManagerListener<String> listener) throws RestError {

        String url = "https://ms-api.backend.example/v1/styles/saveQuizPreferences";

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST, url, restRequest,
                GetSaveQuizPreferencesResponse.class, false, true, GetSaveQuizPreferencesResponse.class.getSimpleName(),
                true, listener);
    }

    /**
     * <p><b>Description:</b><br> Request to share the style quiz.
     *
     * @param restRequest - request to post data to server
     * @param listener    - a callback object
     */
    public void shareStyleQuiz(ShareStyleQuizRequest restRequest, final NetworkManagerListener<String> listener) throws RestError {

        String url = "https://ms-api.backend.example/v1/styles/shareStyleQuiz";

        // Like fetchSummaryOfQuiz and fetchQuizesWithSr, this depends on an existing
        // NetworkManager instance rather than the context held here.
        NetworkManager.getInstance().sendRestRequest(Request.Method.POST, url, restRequest,
                ShareStyleQuizeResponse.class, false, true, ShareStyleQuizeResponse.class.getSimpleName(), true, listener);
    }
}
