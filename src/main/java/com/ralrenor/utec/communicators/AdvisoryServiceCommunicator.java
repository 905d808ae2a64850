/*
 * Reaches the advisory services endpoints: reading service descriptions and consultancy stages,
 * listing a user's booked services, booking an advisor visit and sending feedback. A single
 * instance is created by initialize and read through getInstance. Every call goes through a
 * NetworkManager built from the stored Context, and the result is delivered to the caller's
 * NetworkManagerListener<String>. Most methods pass their request object straight through, but
 * getUserServices first packs its request into the query parameters of a new SimpleGetRequest.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.requestObjects.GetConsultancyServiceStagesRequest;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetConsultancyServiceStagesResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryServiceInformationRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.PostBookAdvisorVisitorServiceRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.PostServiceFeedBackRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceInformationResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.PostBookAdvisorServiceResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.PostFeedBackResponse;

import java.util.Map;

@Instrumented
public class AdvisoryServiceCommunicator {
    /**
     * Shared instance. The first Context given to initialize is the one all requests use.
     */
    public static AdvisoryServiceCommunicator instance;

    public final Context context;

    /**
     * After the first call this returns the stored object without looking at the new Context.
     */
    public static synchronized AdvisoryServiceCommunicator initialize(Context mContext) {
        if (instance == null) {
            instance = new AdvisoryServiceCommunicator(mContext);
        }
        return instance;
    }

    /**
     * Fails with IllegalStateException if initialize has not been called.
     */
    public static synchronized AdvisoryServiceCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(AdvisoryServiceCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    public AdvisoryServiceCommunicator(Context mContext) {
        context = mContext;
    }

    /**
     * GETs the servicesDescription endpoint and parses the answer as
     * GetAdvisoryServiceInformationResponse.
     */
    public void getServiceInformation(GetAdvisoryServiceInformationRequest getAdvisoryServiceInformationRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String reActUrl = "https://services.buildapp.example/advisoryServices" + "/servicesDescription";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, reActUrl, getAdvisoryServiceInformationRequest, GetAdvisoryServiceInformationResponse.class, false, true, GetAdvisoryServiceInformationResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Uses the same servicesDescription address as getServiceInformation. Only the request object
     * and the response class, GetConsultancyServiceStagesResponse, differ.
     */
    public void getConsultancyServiceStages(GetConsultancyServiceStagesRequest getConsultancyServiceStagesRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String reActUrl = "https://services.buildapp.example/advisoryServices" + "/servicesDescription";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, reActUrl, getConsultancyServiceStagesRequest, GetConsultancyServiceStagesResponse.class, false, true, GetConsultancyServiceStagesResponse.class.getSimpleName(), true, networkManagerListener);
    }

    public void getUserServices(GetAdvisoryRequest getAdvisoryRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String reActUrl = "https://services.buildapp.example/advisoryServices" + "/getUserServices";

        // The advisory request is sent as a JSON string in the "jsonQuery" query parameter
        SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
        // The jsonQuery entry is written into the map returned by getQueryParams of the new
        // request, and that request object is what goes to sendRestRequest.
        Map<String, Object> params = simpleGetRequest.getQueryParams();
        // A default Gson, so fields are serialized under their declared names and fields holding
        // null are left out of the JSON.
        Gson gson = new GsonBuilder().create();
        String jsonQuery;
        if (gson instanceof Gson) {
            // Serializes through GsonInstrumentation.toJson, passing the Gson just built and the
            // advisory request.
            jsonQuery = GsonInstrumentation.toJson(gson, getAdvisoryRequest);
        } else {
            jsonQuery = gson.toJson(getAdvisoryRequest);
        }

        params.put("jsonQuery", jsonQuery);
        simpleGetRequest.toString();

        // Sends the freshly built SimpleGetRequest rather than the caller's object, and
        // serialization does not modify the caller's GetAdvisoryRequest.
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, reActUrl, simpleGetRequest, GetAdvisoryServiceResponse.class, false, true, GetAdvisoryServiceResponse.class.getSimpleName(), true, networkManagerListener);
    }

    public void postUserServices(PostBookAdvisorVisitorServiceRequest postBookAdvisorVisitorServiceRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String reActUrl = "https://services.buildapp.example/advisoryServices" + "/postUserServices";
        // POST with the booking request as the body; the reply is parsed as
        // PostBookAdvisorServiceResponse.
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, reActUrl, postBookAdvisorVisitorServiceRequest, PostBookAdvisorServiceResponse.class, false, true, PostBookAdvisorServiceResponse.class.getSimpleName(), true, networkManagerListener);
    }

    public void postFeedback(PostServiceFeedBackRequest postServiceFeedBackRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        // The endpoint is named feedback rather than matching the method name, and the reply is
        // parsed as PostFeedBackResponse.
        String reActUrl = "https://services.buildapp.example/advisoryServices" + "/feedback";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, reActUrl, postServiceFeedBackRequest, PostFeedBackResponse.class, false, true, PostFeedBackResponse.class.getSimpleName(), true, networkManagerListener);
    }
}
