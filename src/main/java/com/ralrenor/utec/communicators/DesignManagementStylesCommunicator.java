/*
 * Reads style content from the design-management styles endpoints: a user's favourite styles, a
 * style's popular content, its design elements and the details of one element. It follows the same
 * single-instance pattern, so initialize must receive a context before getInstance can return the
 * instance instead of throwing. Each method forms its address from the styles base path plus a
 * suffix, obtains a NetworkManager for the stored context and hands sendRestRequest the request,
 * the response class and its simple name, fixed flags and the listener. The favourites call uses
 * GET, and the other three use POST.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.StylesDetailsRequest;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.StylesRequest;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.FavouriteStyleResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.StylesDetailsResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.StylesPopularContentResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.StylesResponse;
import com.android.volley.Request;

public class DesignManagementStylesCommunicator {

    /**
     * The context captured by the first initialize call. Every request made through this instance
     * uses it.
     */
    public final Context context;

    public static DesignManagementStylesCommunicator instance;


    public DesignManagementStylesCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Method to initialize the class
     *
     * @param context The application context to be used
     */
    public static synchronized DesignManagementStylesCommunicator initialize(Context context) {
        if(instance == null) {
            instance = new DesignManagementStylesCommunicator(context);
        }
        return instance;
    }

    /**
     * Throws IllegalStateException if initialize has not yet created the instance.
     */
    public static synchronized DesignManagementStylesCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DesignManagementStylesCommunicator.class
                    .getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /* Method to fetch favourite styles of USER */
    public void getFavouriteStyles(SimpleGetRequest request, NetworkManagerListener<String> managerListener) throws RestError {
        // GET with a SimpleGetRequest, expecting FavouriteStyleResponse.
        String baseUrl = "https://dm.buildportal.example/v1/styles" + "/getFavourite";
        NetworkManager networkManager = NetworkManager.createInstance(this.context);
        networkManager.sendRestRequest(Request.Method.GET, baseUrl, request,FavouriteStyleResponse.class,
                false,true, FavouriteStyleResponse.class.getSimpleName(),true, managerListener);
    }

    /* Method to fetch Popular Content of any Particular STYLE */


    public void getPopularContent(StylesRequest stylesRequest, NetworkManagerListener<String> managerListener) throws RestError {
        // POSTs a StylesRequest and expects StylesPopularContentResponse.
        String baseUrl = "https://dm.buildportal.example/v1/styles" + "/getPopularContent";
        NetworkManager networkManager = NetworkManager.createInstance(this.context);
        networkManager.sendRestRequest(Request.Method.POST, baseUrl, stylesRequest,StylesPopularContentResponse.class,
                false,true, StylesPopularContentResponse.class.getSimpleName(),true, managerListener);
    }

    /* Method to fetch design elements in any particular STYLE */

    public void getDesignElements(StylesRequest stylesRequest, NetworkManagerListener<String> managerListener) throws RestError {
        // The StringBuilder gives the same shape of address as the other methods: the styles base
        // path followed by "/designElements".
        StringBuilder stringBuilder = new StringBuilder("https://dm.buildportal.example/v1/styles");
        stringBuilder = stringBuilder.append("/designElements");
        String baseUrl = stringBuilder.toString();
        NetworkManager networkManager = NetworkManager.createInstance(this.context);
        // Takes the same StylesRequest type as getPopularContent. Only the path and the expected
        // StylesResponse differ.
        networkManager.sendRestRequest(Request.Method.POST, baseUrl, stylesRequest,StylesResponse.class,
                false,true, StylesResponse.class.getSimpleName(),true, managerListener);
    }

    /* Method to fetch design details of any particular design elements in any particular STYLE */

    public void getDesignElementDetails(StylesDetailsRequest styleDetailsRequest, NetworkManagerListener<String> managerListener) throws RestError {
        // A StylesDetailsRequest singles out one element, and the reply is expected as
        // StylesDetailsResponse.
        String baseUrl = "https://dm.buildportal.example/v1/styles" + "/designElementDetails";
        NetworkManager networkManager = NetworkManager.createInstance(this.context);
        networkManager.sendRestRequest(Request.Method.POST, baseUrl, styleDetailsRequest,StylesDetailsResponse.class,
                false,true, StylesDetailsResponse.class.getSimpleName(),true, managerListener);
    }
}
