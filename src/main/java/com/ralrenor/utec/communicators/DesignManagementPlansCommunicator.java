/*
 * Fetches plan data from the design-management plans endpoints: a user's favourite plans, the
 * designs within one plan and a filtered list of home designs. It follows the same single-instance
 * rule, so initialize must receive a context before getInstance, which throws otherwise. Each
 * method adds a suffix to the plans base path, gets a NetworkManager for the stored context and
 * passes sendRestRequest the request, the response class with its simple name, fixed flags and the
 * listener. Only getHomeDesigns changes its input before sending, by clearing filter values that
 * the caller marked "-1".
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.PlansListRequest;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.StylesDetailsRequest;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.FavouritePlansResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.PlansDetailsResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.PlansResponse;
import com.android.volley.Request;

public class DesignManagementPlansCommunicator {

    /**
     * Used for every NetworkManager this communicator creates.
     */
    public final Context context;

    public static DesignManagementPlansCommunicator instance;


    public DesignManagementPlansCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Method to initialize the class
     *
     * @param context The application context to be used
     */
    public static synchronized DesignManagementPlansCommunicator initialize(Context context) {
        if(instance == null) {
            instance = new DesignManagementPlansCommunicator(context);
        }
        return instance;
    }

    /**
     * Throws IllegalStateException until initialize has created the instance.
     */
    public static synchronized DesignManagementPlansCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DesignManagementPlansCommunicator.class
                    .getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /* Method to fetch favourite plans of USER */
    public void getFavouritePlans(SimpleGetRequest request, NetworkManagerListener<String> managerListener) throws RestError {
        // Favourites are read with GET from a SimpleGetRequest, while the other two calls POST a
        // request object. The reply is expected as FavouritePlansResponse.
        String baseUrl = "https://dm.buildportal.example/v1/plans" + "/getFavourite";
        NetworkManager networkManager = NetworkManager.createInstance(this.context);
        networkManager.sendRestRequest(Request.Method.GET, baseUrl, request,FavouritePlansResponse.class,
                false,true, FavouritePlansResponse.class.getSimpleName(),true, managerListener);
    }

    /* Method to fetch designs in any particular PLAN */

    public void getPlanDesignDetails(StylesDetailsRequest styleDetailsRequest, NetworkManagerListener<String> managerListener) throws RestError {
        // Takes a StylesDetailsRequest, the type the styles communicator also uses for element
        // details, and expects a PlansDetailsResponse.
        String baseUrl = "https://dm.buildportal.example/v1/plans" + "/designDetails";
        NetworkManager networkManager = NetworkManager.createInstance(this.context);
        networkManager.sendRestRequest(Request.Method.POST, baseUrl, styleDetailsRequest,PlansDetailsResponse.class,
                false,true, PlansDetailsResponse.class.getSimpleName(),true, managerListener);
    }

    /* Method to get homes design */
    public void getHomeDesigns(PlansListRequest plansListRequest, NetworkManagerListener<String> managerListener) throws RestError {
        String baseUrl = "https://dm.buildportal.example/v1/plans" + "/getHomeDesigns";

        // "-1" marks an unset filter value
        if(plansListRequest.getFilter() != null) {
            if(plansListRequest.getFilter().getNumberOfFloors() != null && plansListRequest.getFilter().getNumberOfFloors().equals("-1")) {
                plansListRequest.getFilter().setNumberOfFloors("");
            }
            // Rooms is compared through toString, so any value that prints as "-1" is cleared. It
            // becomes null rather than the empty string used for floors.
            if(plansListRequest.getFilter().getNumberOfRooms() != null && plansListRequest.getFilter().getNumberOfRooms().toString().equals("-1")) {
                plansListRequest.getFilter().setNumberOfRooms(null);
            }
        }
        // Sent as POST only after the filter has been normalised, so the server never receives the
        // "-1" markers.
        NetworkManager networkManager = NetworkManager.createInstance(this.context);
        networkManager.sendRestRequest(Request.Method.POST, baseUrl, plansListRequest,PlansResponse.class,
                false,true, PlansResponse.class.getSimpleName(),true, managerListener);
    }
}
