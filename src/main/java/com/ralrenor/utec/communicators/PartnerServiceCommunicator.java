/*
 * Sends partner profile and service-request calls through NetworkManager: listing customer
 * services, fetching one request's details, and listing or sharing services for teams. The four
 * methods differ only in host, path, HTTP method and response type; the request objects and the
 * listener pass through unchanged. The instance is a lazily created singleton that keeps the first
 * context given to getOrCreate.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.activities.my_project.pojo.GetSrDetailsRequest;
import com.ralrenor.utec.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.requestObjects.ServiceFilterRequest;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.responseObjects.ServiceRequestInformationResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.ServiceRequestForTeamsRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.ShareServiceRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.ShareServiceResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.TeamServiceRequestInformationResponse;

/**
 * sends partner service requests to the REST webserver
 */
public class PartnerServiceCommunicator {


    /**
     * Shared instance set by getOrCreate and returned by getInstance.
     */
    public static PartnerServiceCommunicator instance;
    public final Context context;

	/*
     * constructor
	 */

    public PartnerServiceCommunicator(Context context) {
        this.context = context;
    }


	/*
     * getInstance
	 */

    public synchronized static PartnerServiceCommunicator getOrCreate(Context context) {
        // Only the first context is stored; later calls get the existing instance.
        if (instance == null) {
            instance = new PartnerServiceCommunicator(context);
        }
        return instance;
    }

    public synchronized static PartnerServiceCommunicator getInstance() {
        if (instance == null) {
            // Throws until getOrCreate has created the instance.
            throw new IllegalStateException(PartnerServiceCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /*
    * partner rest api function calls
    * */
    public void getCustomerServices(ServiceFilterRequest serviceFilterRequest, final NetworkManagerListener<String> changeListener) throws RestError {

        // The filter request goes out with GET and the reply is mapped to
        // ServiceRequestInformationResponse.
        String endpoint = "https://srt-api-live.example/partnerProfile" + "/customerServices";

        NetworkManager.createInstance(context).sendRestRequest(com.android.volley.Request.Method.GET, endpoint, serviceFilterRequest, ServiceRequestInformationResponse.class, false, Boolean.TRUE, ServiceRequestInformationResponse.class.getSimpleName(), true, changeListener);

    }

    /**
     * Posts the details request to a versioned path on its own host and maps the reply to
     * GetSrDetailsResponse.
     */
    public void getSrDetails(GetSrDetailsRequest getSrDetailsRequest, final NetworkManagerListener<String> changeListener) throws RestError {

        String endpoint = "https://svc-api-live.example" + "/v1/get-sr-details";

        NetworkManager.createInstance(context).sendRestRequest(com.android.volley.Request.Method.POST, endpoint, getSrDetailsRequest, GetSrDetailsResponse.class, false, Boolean.TRUE, GetSrDetailsResponse.class.getSimpleName(), true, changeListener);

    }

    //getCustomerServicesForTeams
    public void getCustomerServicesForTeams(ServiceRequestForTeamsRequest serviceFilterRequest, final NetworkManagerListener<String> changeListener) throws RestError {

        // The teams listing goes to a different host than getCustomerServices, uses GET and is
        // read as TeamServiceRequestInformationResponse.
        String endpoint = "https://ms-api.example/partnerProfile" + "/customerServicesForTeams";

        NetworkManager.createInstance(context).sendRestRequest(com.android.volley.Request.Method.GET, endpoint, serviceFilterRequest, TeamServiceRequestInformationResponse.class, false, Boolean.TRUE, TeamServiceRequestInformationResponse.class.getSimpleName(), true, changeListener);

    }

    //postCustomerServicesForTeams
    public void postCustomerServicesForTeams(ShareServiceRequest shareServiceRequest, final NetworkManagerListener<String> changeListener) throws RestError {

        // Sharing a service with a team is a POST whose reply is mapped to ShareServiceResponse.
        String endpoint = "https://services.example/partnerProfile" + "/postCustomerServicesForTeams";

        NetworkManager.createInstance(context).sendRestRequest(com.android.volley.Request.Method.POST, endpoint, shareServiceRequest, ShareServiceResponse.class, false, Boolean.TRUE, ShareServiceResponse.class.getSimpleName(), true, changeListener);

    }

}
