/*
 * Fetches expert and store details from one details service by sending GET requests through
 * NetworkManager. Each request carries the caller's resourcePath as a query parameter.
 * initInstance must be called once with a Context before getInstance. The first Context supplied
 * is kept and used for every request, and replies reach the caller through the listener.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetMaterialDetailsRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMaterialDetailsResponse;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.responseObjects.GetExpertDetailResponse;
import com.android.volley.Request;

public class ExpertServiceCommunicator {

    public static ExpertServiceCommunicator instance;

    public final Context context;

    public ExpertServiceCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Later calls return the existing object and ignore their Context argument.
     */
    public synchronized static ExpertServiceCommunicator initInstance(Context context) {
        if (instance == null) {
            instance = new ExpertServiceCommunicator(context);
        }
        return getInstance();
    }

    /**
     * Throws IllegalStateException until initInstance has run at least once.
     */
    public synchronized static ExpertServiceCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(ExpertServiceCommunicator.class.getSimpleName()
                    +" is not initialized, call getInstance(...) first");
        }
        return instance;
    }


    public void getExpertDetails(String resourcePath,
                                 final NetworkManagerListener<String> requestListener)
            throws RestError {

        final String apiUrl = "https://services.example/expertDetailsService"
                .concat("/expertDetails");

        // A fresh request object per call keeps one call's query parameters out of the next.
        SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
        // The key is the literal "resourcePath", so the value reaches NetworkManager under exactly
        // that name.
        simpleGetRequest.getQueryParams().put("resourcePath", resourcePath);

        // 0 = GET
        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.GET,
                apiUrl, simpleGetRequest, GetExpertDetailResponse.class,
                false, true, GetExpertDetailResponse.class.getSimpleName(), true,
                requestListener);
    }

    /**
     * Builds the same request shape as getExpertDetails. Only the path segment and the expected
     * response type, GetMaterialDetailsResponse, differ.
     */
    public void getStoreDetails(String resourcePath,
                                final NetworkManagerListener<String> requestListener)
            throws RestError {

        final String apiUrl = "https://services.example/expertDetailsService"
                .concat("/storeDetails");

        SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
        simpleGetRequest.getQueryParams().put("resourcePath", resourcePath);

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.GET,
                apiUrl, simpleGetRequest, GetMaterialDetailsResponse.class,
                false, true, GetMaterialDetailsRequest.class.getSimpleName(), true,
                requestListener);
    }

}
