/*
 * Drives a detailed estimate through its calls to the detailed-estimation service: adding an
 * estimate in two request forms, finalizing, listing, reading one, adding images and removing.
 * Adds are sent as POST, finalize, add-images and remove as PATCH, and the two reads as GET.
 * Before sending, both GET methods write the caller's JSON query into the request's query
 * parameters under "jsonQuery". As in the other communicators, initialize must store a context
 * before getInstance is used. Each method then gets a NetworkManager for that context and hands
 * sendRestRequest the request, the response class, fixed flags and the listener.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.FinalizeDetailedEstimateRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostDetailedEstimateRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostDetailedEstimateRequestMyDesign;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.DetailEstimateResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.PostDetailedEstimateResponse;
import com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.requestObjects.DetailEstimateRequest;
import com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.requestObjects.UploadPlanRequestForDetailedEstimate;
import com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.responseObjects.DetailedEstimateResponse;
import com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.responseObjects.DetailedEstimateSingleGetResponse;
import com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.responseObjects.UploadPlanResponseForDetailedEstimate;

import org.json.JSONObject;
import com.android.volley.Request;

public class DetailedEstimationServiceCommunicator {

    /**
     * Passed to NetworkManager.createInstance by every request method.
     */
    public final Context context;

    /**
     * Null until initialize creates it.
     */
    public static DetailedEstimationServiceCommunicator instance;


    public DetailedEstimationServiceCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Method to initialize the class
     *
     * @param context The application context to be used
     */
    public static synchronized DetailedEstimationServiceCommunicator initialize(Context context) {
        if(instance == null) {
            instance = new DetailedEstimationServiceCommunicator(context);
        }
        return instance;
    }

    /**
     * Throws IllegalStateException before initialize has run.
     */
    public static synchronized DetailedEstimationServiceCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DetailedEstimationServiceCommunicator.class
                    .getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }


    /* ADD ESTIMATE - MY DESIGNS */
    public void addEstimateFromMyDesign(PostDetailedEstimateRequestMyDesign postDetailedEstimateRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        // Posts to the same path as addEstimate and expects the same DetailedEstimateResponse.
        // Only the request type differs, which here is PostDetailedEstimateRequestMyDesign.
        String baseUrl = "https://services.buildportal.example/detailedEstimation" + "/addEstimate";
        NetworkManager networkManager = NetworkManager.createInstance(this.context);
        networkManager.sendRestRequest(Request.Method.POST, baseUrl, postDetailedEstimateRequest, DetailedEstimateResponse.class,
                false,true, DetailedEstimateResponse.class.getSimpleName(),true, networkManagerListener);
    }

    /* ADD ESTIMATE - DETAILED ESTIMATION */
    public void addEstimate(DetailEstimateRequest postDetailedEstimateRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        // Same path as addEstimateFromMyDesign, but built from a DetailEstimateRequest.
        String baseUrl = "https://services.buildportal.example/detailedEstimation" + "/addEstimate";

        NetworkManager networkManager = NetworkManager.createInstance(this.context);
        networkManager.sendRestRequest(Request.Method.POST, baseUrl, postDetailedEstimateRequest,DetailedEstimateResponse.class,
                false,true, DetailedEstimateResponse.class.getSimpleName(),true, networkManagerListener);
    }

    /* FINALIZE ESTIMATE - DETAILED ESTIMATION */
    public void finalizeEstimate(FinalizeDetailedEstimateRequest finalizeDetailedEstimateRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String baseUrl = "https://services.buildportal.example/detailedEstimation" + "/finalizeEstimate";
        NetworkManager networkManager = NetworkManager.createInstance(this.context);
        // Sent as PATCH with a FinalizeDetailedEstimateRequest and read as
        // PostDetailedEstimateResponse. removeEstimate uses the same request and response types on
        // a different path.
        networkManager.sendRestRequest(Request.Method.PATCH, baseUrl, finalizeDetailedEstimateRequest, PostDetailedEstimateResponse.class,
                false,true, PostDetailedEstimateRequest.class.getSimpleName(),true, networkManagerListener);
    }

    /* GET ESTIMATE - DETAILED ESTIMATION */


    public void getEstimate(int estimateId, JSONObject queryJSONObject, SimpleGetRequest finalizeDetailedEstimateRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String baseUrl = "https://services.buildportal.example/detailedEstimation" + "/getEstimate";
        // Changes the caller's SimpleGetRequest, so the jsonQuery entry stays on it after the call
        // and travels with any reuse. It must run before sendRestRequest for the query to go out
        // with the request, and a null getQueryParams result would throw NullPointerException
        // here.
        finalizeDetailedEstimateRequest.getQueryParams().put("jsonQuery", queryJSONObject);
        NetworkManager networkManager = NetworkManager.createInstance(this.context);
        networkManager.sendRestRequest(Request.Method.GET, baseUrl, finalizeDetailedEstimateRequest,DetailEstimateResponse.class,
                false,true, DetailEstimateResponse.class.getSimpleName(),true, networkManagerListener);
    }

    /* GET SINGLE ESTIMATE DETAIL - DETAILED ESTIMATION */
    public void getSingleEstimateDetail(JSONObject queryJSONObject, SimpleGetRequest languageRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String baseUrl = "https://services.buildportal.example/detailedEstimation" + "/getSingleEstimateDetail";
        // Same jsonQuery step as getEstimate, applied to the request named languageRequest.
        languageRequest.getQueryParams().put("jsonQuery", queryJSONObject);
        NetworkManager networkManager = NetworkManager.createInstance(this.context);
        // Expects a DetailedEstimateSingleGetResponse, a different type from the
        // DetailEstimateResponse used by getEstimate.
        networkManager.sendRestRequest(Request.Method.GET, baseUrl, languageRequest, DetailedEstimateSingleGetResponse.class,
                false,true, DetailedEstimateSingleGetResponse.class.getSimpleName(),true, networkManagerListener);
    }

    /* ADD MORE IMAGES - DETAILED ESTIMATION */
    public void addMoreImages(UploadPlanRequestForDetailedEstimate uploadPlanRequestForDetailedEstimate, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String baseUrl = "https://services.buildportal.example/detailedEstimation" + "/addMoreImages";
        String st = ""+uploadPlanRequestForDetailedEstimate;
        NetworkManager networkManager = NetworkManager.createInstance(this.context);
        // PATCHes the upload request and expects UploadPlanResponseForDetailedEstimate.
        networkManager.sendRestRequest(Request.Method.PATCH, baseUrl, uploadPlanRequestForDetailedEstimate, UploadPlanResponseForDetailedEstimate.class,
                false,true, UploadPlanResponseForDetailedEstimate.class.getSimpleName(),true, networkManagerListener);
    }


    /* REMOVE ESTIMATE - DETAILED ESTIMATION */
    public void removeEstimate(FinalizeDetailedEstimateRequest finalizeDetailedEstimateRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String baseUrl = "https://services.buildportal.example/detailedEstimation" + "/removeEstimate";
        NetworkManager networkManager = NetworkManager.createInstance(this.context);
        // PATCH to the remove path, with the same request and response types as finalizeEstimate.
        networkManager.sendRestRequest(Request.Method.PATCH, baseUrl, finalizeDetailedEstimateRequest, PostDetailedEstimateResponse.class,
                false,true, PostDetailedEstimateRequest.class.getSimpleName(),true, networkManagerListener);
    }
}
