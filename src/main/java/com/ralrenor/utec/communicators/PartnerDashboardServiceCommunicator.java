/*
 * Sends partner dashboard calls through NetworkManager: looking up a city code, checking whether a
 * service is available and recording profile visits. Each method fixes the URL, the HTTP method
 * and the response type, then delegates the rest with the same trailing flags on every call. The
 * instance is a lazily created singleton bound to the first context passed to getOrCreate.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.resourcePathObjects.requestObject.PartnerResourcePath;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.PostServiceAvailablityRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.CityCodeResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.PostServiceAvailablityResponse;

/**
 * sends partner dashboard requests to the REST webserver
 */
public class PartnerDashboardServiceCommunicator {


    /**
     * Set once by getOrCreate; getInstance reads it.
     */
    public static PartnerDashboardServiceCommunicator instance;
    public final Context context;

	/*
     * constructor
	 */

    public PartnerDashboardServiceCommunicator(Context context) {
        this.context = context;
    }


	/*
     * getInstance
	 */

    public synchronized static PartnerDashboardServiceCommunicator getOrCreate(Context context) {
        // Later calls return this instance and ignore the context they pass.
        if (instance == null) {
            instance = new PartnerDashboardServiceCommunicator(context);
        }
        return instance;
    }

    public synchronized static PartnerDashboardServiceCommunicator getInstance() {
        if (instance == null) {
            // Throws until getOrCreate has run at least once.
            throw new IllegalStateException(PartnerDashboardServiceCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /*
    * getCityCode
    * */

    public void getCityCode(SimpleGetRequest request, final NetworkManagerListener<String> changeListener) throws RestError {

        String endpoint = "https://services.example/partnerDashboard" + "/getCityCode";

        // The request is a SimpleGetRequest sent with GET, and its reply is mapped to
        // CityCodeResponse.
        NetworkManager.createInstance(context).sendRestRequest(com.android.volley.Request.Method.GET, endpoint, request, CityCodeResponse.class, false, Boolean.TRUE, CityCodeResponse.class.getSimpleName(), true, changeListener);

    }



    /*
    * isServiceAvailable
    * */

    public void isServiceAvailable(PostServiceAvailablityRequest request, final NetworkManagerListener<String> changeListener) throws RestError {

        String endpoint = "https://services.example/partnerDashboard" + "/isServiceAvailable";

        // Sent with GET rather than POST; the reply is mapped to PostServiceAvailablityResponse.
        NetworkManager.createInstance(context).sendRestRequest(com.android.volley.Request.Method.GET, endpoint, request, PostServiceAvailablityResponse.class, false, Boolean.TRUE, PostServiceAvailablityResponse.class.getSimpleName(), true, changeListener);

    }
    /*
  * profileVisits
  * */

    public void postProfileVisits(boolean isProfileVisit, PartnerResourcePath partnerResourcePath, final NetworkManagerListener<String> changeListener) throws RestError {

        String endpoint = "https://services.example/partnerDashboard" + "/profileVisits";

        // The resource path object is the request sent, and the reply is mapped to the base
        // RestResponse type instead of a specific subtype.
        NetworkManager.createInstance(context).sendRestRequest(com.android.volley.Request.Method.POST, endpoint, partnerResourcePath, RestResponse.class, false, Boolean.TRUE, RestResponse.class.getSimpleName(), true, changeListener);

    }


}
