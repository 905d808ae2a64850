/*
 * Sends a user's favourite and like actions on a plan to the design-management user-profile-action
 * endpoints, with one POST method for each action. A single shared instance is created by
 * initialize with a context and is later fetched through getInstance, which throws until
 * initialize has run, so initialize must be called first. Every action method adds a path suffix
 * to the same base path and gets a NetworkManager for the stored context. It then hands
 * sendRestRequest the request, FavouriteLikeResponse as the expected type with its simple name,
 * fixed flags and the caller's listener.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.FavouriteLikeRequest;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.FavouriteLikeResponse;
import com.android.volley.Request;

public class DesignManagementEventsCommunicator {

    /**
     * Kept for the life of the instance and passed to NetworkManager.createInstance on every
     * request.
     */
    public final Context context;

    /**
     * The shared instance, which stays null until initialize runs.
     */
    public static DesignManagementEventsCommunicator instance;


    public DesignManagementEventsCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Method to initialize the class
     *
     * @param context The application context to be used
     */
    public static synchronized DesignManagementEventsCommunicator initialize(Context context) {
        if(instance == null) {
            instance = new DesignManagementEventsCommunicator(context);
        }
        return instance;
    }

    /**
     * Throws IllegalStateException while instance is null, that is, until initialize has been
     * called at least once.
     */
    public static synchronized DesignManagementEventsCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DesignManagementEventsCommunicator.class
                    .getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /* Method used to enable USER to add FAVOURITE to the plan */
    public void addFavourite(FavouriteLikeRequest favouriteLikeRequest, NetworkManagerListener<String> managerListener) throws RestError {
        String baseUrl = "https://dm.buildportal.example/v1/userProfileAction" + "/addFavorite";
        // A NetworkManager is obtained from createInstance on each call rather than kept in a
        // field.
        NetworkManager networkManager = NetworkManager.createInstance(this.context);
        // The method returns void, so the listener passed in is the caller's only channel for the
        // outcome. Any RestError reaches the caller directly, because nothing here catches it.
        networkManager.sendRestRequest(Request.Method.POST, baseUrl, favouriteLikeRequest,FavouriteLikeResponse.class,
                false,true, FavouriteLikeResponse.class.getSimpleName(),true, managerListener);
    }

    /* Method used to enable USER to add LIKE to the plan */
    public void addLike(FavouriteLikeRequest favouriteLikeRequest, NetworkManagerListener<String> managerListener) throws RestError {
        String baseUrl = "https://dm.buildportal.example/v1/userProfileAction" + "/addLike";
        NetworkManager networkManager = NetworkManager.createInstance(this.context);
        networkManager.sendRestRequest(Request.Method.POST, baseUrl, favouriteLikeRequest,FavouriteLikeResponse.class,
                false,true, FavouriteLikeResponse.class.getSimpleName(),true, managerListener);
    }

    /* Method used to enable USER to remove FAVOURITE to the plan */
    public void removeFavourite(FavouriteLikeRequest favouriteLikeRequest, NetworkManagerListener<String> managerListener) throws RestError {
        String baseUrl = "https://dm.buildportal.example/v1/userProfileAction" + "/removeFavorite";
        NetworkManager networkManager = NetworkManager.createInstance(this.context);
        networkManager.sendRestRequest(Request.Method.POST, baseUrl, favouriteLikeRequest,FavouriteLikeResponse.class,
                false,true, FavouriteLikeResponse.class.getSimpleName(),true, managerListener);
    }

    /* Method used to enable USER to remove LIKE to the plan */
    public void unLike(FavouriteLikeRequest favouriteLikeRequest, NetworkManagerListener<String> managerListener) throws RestError {
        String baseUrl = "https://dm.buildportal.example/v1/userProfileAction" + "/unLike";
        NetworkManager networkManager = NetworkManager.createInstance(this.context);
        networkManager.sendRestRequest(Request.Method.POST, baseUrl, favouriteLikeRequest,FavouriteLikeResponse.class,
                false,true, FavouriteLikeResponse.class.getSimpleName(),true, managerListener);
    }
}
