/*
 * Builds REST requests to a content proxy service and hands them to NetworkManager, with one
 * method for each kind of content. Each request method joins a fixed host with a path, fills a
 * request object with the caller's resource path and a type string, and passes it with the
 * expected response class and the caller's listener to sendRestRequest. One shared instance is
 * held statically: getOrCreate must run once with a Context before getInstance can be used. Every
 * request then builds its NetworkManager from that stored Context.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.requestObjects.ArticleInfoRequest;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.requestObjects.GetBudgetDisclaimer;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.requestObjects.GetCustomerCallRequest;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.requestObjects.VideoInfoRequest;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.ArticleInfoResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetBudgetDisclaimerResponce;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetCustomerCallResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetSupportResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.VideoInfoResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.WebViewLinkResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetWebViewLinkRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.TeamContentResponse;

public class AemProxyServiceCommunicator {

    /**
     * Set once in the constructor and passed to NetworkManager.createInstance on every request; it
     * is the only per-instance state.
     */
    public final Context context;

    /**
     * Shared instance, read and written only inside the two synchronized static methods so that
     * the null check and the assignment happen together; being public, it can also be assigned
     * directly.
     */
    public static AemProxyServiceCommunicator instance;

    /**
     * The constructor is public, so callers can also build separate instances with their own
     * Context that bypass the shared one.
     */
    public AemProxyServiceCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Only the first call creates the instance; later calls return it and ignore their context
     * argument, so the first caller's Context is used for all later requests.
     */
    public static synchronized AemProxyServiceCommunicator getOrCreate(Context context) {
        if (instance == null)
            instance = new AemProxyServiceCommunicator(context);
        return instance;
    }

    /**
     * Never creates an instance, so it needs no Context, and it throws IllegalStateException until
     * getOrCreate has run at least once.
     */
    public static synchronized AemProxyServiceCommunicator getInstance() {
        if (instance == null)
            throw new IllegalStateException(AemProxyServiceCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        return instance;
    }

    /**
     * Sends a GetBudgetDisclaimer for resourcePath to the proxy path and expects a
     * GetBudgetDisclaimerResponce; RestError is declared for the caller rather than handled here.
     */
    public void requestBudgetDisclaimer(String resourcePath, final NetworkManagerListener<String> listener) throws RestError {

        // The same host and path strings are repeated in each request method, so changing the host
        // means editing every one of them.
        String serviceUrl = "https://services.buildapp.example/aemResponseProxy";
        String servicePath = "/aemProxy";

        // joins host and path
        String destinationUrl = com.android.tools.r8.AppHelpers.concatStrings(serviceUrl, servicePath);

        final GetBudgetDisclaimer budgetDisclaimer = new GetBudgetDisclaimer();
        budgetDisclaimer.setResourcePath(resourcePath);
        budgetDisclaimer.setType("");

        Class<GetBudgetDisclaimerResponce> responseClass = GetBudgetDisclaimerResponce.class;

        // The response class is passed both as the type to parse into and, by its simple name, as
        // the seventh argument; the other arguments match those of every method here except
        // requestSupportUncached.
        NetworkManager.createInstance(context).sendRestRequest(
                0,
                destinationUrl,
                budgetDisclaimer,
                responseClass,
                false,
                true,
                responseClass.getSimpleName(),
                true,
                listener);

    }

    /**
     * Follows the same steps as requestBudgetDisclaimer, but sends an ArticleInfoRequest typed
     * "article" and expects an ArticleInfoResponse, while the listener is still typed to String.
     */
    public void requestArticleInfo(String resourcePath, final NetworkManagerListener<String> listener) throws RestError {

        String serviceUrl = "https://services.buildapp.example/aemResponseProxy";
        String servicePath = "/aemProxy";

        String destinationUrl = com.android.tools.r8.AppHelpers.concatStrings(serviceUrl, servicePath);

        final ArticleInfoRequest articleInfoRequest = new ArticleInfoRequest();
        articleInfoRequest.setResourcePath(resourcePath);
        articleInfoRequest.setType("article");

        Class<ArticleInfoResponse> responseClass = ArticleInfoResponse.class;

        NetworkManager.createInstance(context).sendRestRequest(
                0,
                destinationUrl,
                articleInfoRequest,
                responseClass,
                false,
                true,
                responseClass.getSimpleName(),
                true,
                listener);

    }

    /**
     * Sends a GetCustomerCallRequest for resourcePath and expects a GetCustomerCallResponse, with
     * the same arguments to sendRestRequest as requestBudgetDisclaimer.
     */
    public void requestCustomerCall(String resourcePath, final NetworkManagerListener<String> listener) throws RestError {

        String serviceUrl = "https://services.buildapp.example/aemResponseProxy";
        String servicePath = "/aemProxy";

        String destinationUrl = com.android.tools.r8.AppHelpers.concatStrings(serviceUrl, servicePath);

        final GetCustomerCallRequest restRequest = new GetCustomerCallRequest();
        restRequest.setResourcePath(resourcePath);
        restRequest.setType("");

        Class<GetCustomerCallResponse> responseClass = GetCustomerCallResponse.class;

        NetworkManager.createInstance(context).sendRestRequest(
                0,
                destinationUrl,
                restRequest,
                responseClass,
                false,
                true,
                responseClass.getSimpleName(),
                true,
                listener);
    }


    /**
     * Reuses GetCustomerCallRequest as its body, so it sends the same request shape as
     * requestCustomerCall; the only difference is the expected response class, GetSupportResponse.
     */
    public void requestSupport(String resourcePath, final NetworkManagerListener<String> listener) throws RestError {

        String serviceUrl = "https://services.buildapp.example/aemResponseProxy";
        String servicePath = "/aemProxy";

        String destinationUrl = com.android.tools.r8.AppHelpers.concatStrings(serviceUrl, servicePath);

        final GetCustomerCallRequest restRequest = new GetCustomerCallRequest();
        restRequest.setResourcePath(resourcePath);
        restRequest.setType("");

        Class<GetSupportResponse> responseClass = GetSupportResponse.class;

        NetworkManager.createInstance(context).sendRestRequest(
                0,
                destinationUrl,
                restRequest,
                responseClass,
                false,
                true,
                responseClass.getSimpleName(),
                true,
                listener);
    }

    /**
     * Matches requestSupport line for line apart from the sixth argument to sendRestRequest.
     */
    public void requestSupportUncached(String resourcePath, final NetworkManagerListener<String> listener) throws RestError {

        String serviceUrl = "https://services.buildapp.example/aemResponseProxy";
        String servicePath = "/aemProxy";

        String destinationUrl = com.android.tools.r8.AppHelpers.concatStrings(serviceUrl, servicePath);

        final GetCustomerCallRequest restRequest = new GetCustomerCallRequest();
        restRequest.setResourcePath(resourcePath);
        restRequest.setType("");

        Class<GetSupportResponse> responseClass = GetSupportResponse.class;

        // The sixth argument is false here and true in requestSupport; keep this difference if the
        // two methods are merged.
        NetworkManager.createInstance(context).sendRestRequest(
                0,
                destinationUrl,
                restRequest,
                responseClass,
                false,
                false,
                responseClass.getSimpleName(),
                true,
                listener);
    }

    /**
     * Builds an ArticleInfoRequest as requestArticleInfo does, but does not set the "article" type
     * and expects a TeamContentResponse, so the response class alone tells this call apart from an
     * article call with the same resource path.
     */
    public void requestTeamContent(String resourcePath, final NetworkManagerListener<String> listener) throws RestError {

        String serviceUrl = "https://services.buildapp.example/aemResponseProxy";
        String servicePath = "/aemProxy";

        String destinationUrl = com.android.tools.r8.AppHelpers.concatStrings(serviceUrl, servicePath);

        final ArticleInfoRequest articleInfoRequest = new ArticleInfoRequest();
        articleInfoRequest.setResourcePath(resourcePath);
        articleInfoRequest.setType("");

        Class<TeamContentResponse> responseClass = TeamContentResponse.class;

        NetworkManager.createInstance(context).sendRestRequest(
                0,
                destinationUrl,
                articleInfoRequest,
                responseClass,
                false,
                true,
                responseClass.getSimpleName(),
                true,
                listener);

    }


    /**
     * Sends a VideoInfoRequest typed "video" and expects a VideoInfoResponse; together with
     * requestArticleInfo it is one of only two methods here that set a non-empty type.
     */
    public void requestVideoInfo(String resourcePath, final NetworkManagerListener<String> listener) throws RestError {

        String serviceUrl = "https://services.buildapp.example/aemResponseProxy";
        String servicePath = "/aemProxy";

        String destinationUrl = com.android.tools.r8.AppHelpers.concatStrings(serviceUrl, servicePath);

        final VideoInfoRequest videoInfoRequest = new VideoInfoRequest();
        videoInfoRequest.setResourcePath(resourcePath);
        videoInfoRequest.setType("video");

        Class<VideoInfoResponse> responseClass = VideoInfoResponse.class;

        NetworkManager.createInstance(context).sendRestRequest(
                0,
                destinationUrl,
                videoInfoRequest,
                responseClass,
                false,
                true,
                responseClass.getSimpleName(),
                true,
                listener);

    }

    /**
     * Unlike the other methods, it takes a request the caller has already built and sends it as
     * given, so the caller must fill every field.
     */
    public void requestWebViewLink(GetWebViewLinkRequest request, final NetworkManagerListener<String> listener) throws RestError {

        String host = "https://services.buildapp.example/aemResponseProxy";
        // This path replaces the proxy path used by every other method, while the host stays the
        // same.
        String servicePath = "/getWebViewLink";

        String destinationUrl = com.android.tools.r8.AppHelpers.concatStrings(host, servicePath);

        Class<WebViewLinkResponse> responseClass = WebViewLinkResponse.class;

        // Uses the same argument pattern as the proxy calls, so only the URL, the request and the
        // response class change here.
        NetworkManager.createInstance(context).sendRestRequest(
                0,
                destinationUrl,
                request,
                responseClass,
                false,
                true,
                responseClass.getSimpleName(),
                true,
                listener);

    }
}
