/*
 * Sends the learning-topic calls through NetworkManager: fetching topic cards, reading a user's
 * chosen categories and saving new preferences. Each method picks only the HTTP method, URL and
 * response class and passes the request and listener on unchanged, so sending, parsing and
 * delivery all happen in NetworkManager. Instances are shared through the same lazy singleton
 * pattern the other communicators use.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.requestObjects.GetUserSelectedTopicsRequest;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.requestObjects.LearnRequest;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.requestObjects.PostUserSelectedTopicsRequest;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.responceObjects.GetUserSelectedTopicsResponse;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.responceObjects.LearnResponse;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.responceObjects.PostUserSelectedTopicsResponse;

public class LearnCommunicator {
    /**
     * Shared instance set by getOrCreate and returned by getInstance.
     */
    public static LearnCommunicator instance;
    public final Context context;

    /*
     * constructor
     */

    public LearnCommunicator(Context context) {
        this.context = context;
    }


    /*
     * getInstance
     */

    public synchronized static LearnCommunicator getOrCreate(Context context) {
        // The first context passed in is the one kept; later contexts are ignored.
        if (instance == null) {
            instance = new LearnCommunicator(context);
        }
        return instance;
    }

    public synchronized static LearnCommunicator getInstance() {
        if (instance == null) {
            // Throws until getOrCreate has created the instance.
            throw new IllegalStateException(LearnCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }


    //getTopicCards
    public void getTopicCards(LearnRequest request, final NetworkManagerListener<String> changeListener) throws RestError {


        // The selected language code becomes a path segment, so en yields
        // .../en/learnService/getTopicCards. The code is read from shared preferences on every
        // call, so a change of language applies to the next request.
        String endpoint = new StringBuilder("https://ms-api.example/")
                .append(SharedPreferencesHelper.getOrCreateInstance(context).getSelectedLanguageCode()).append("/learnService/getTopicCards").toString();
        NetworkManager.createInstance(context).sendRestRequest(com.android.volley.Request.Method.POST, endpoint, request, LearnResponse.class, false, Boolean.TRUE, LearnResponse.class.getSimpleName(), true, changeListener);
    }


    //getUserSelectedTopics
    public void getUserSelectedTopics(GetUserSelectedTopicsRequest getUserSelectedTopicsRequest, final NetworkManagerListener<String> changeListener) throws RestError {


        String endpoint = "https://services.example/learnService" + "/getUsersLearnCategories";

        // Uses the same trailing arguments as getTopicCards and differs only in using GET, this
        // URL and the response type.
        NetworkManager.createInstance(context).sendRestRequest(com.android.volley.Request.Method.GET, endpoint, getUserSelectedTopicsRequest, GetUserSelectedTopicsResponse.class, false, Boolean.TRUE, GetUserSelectedTopicsResponse.class.getSimpleName(), true, changeListener);
    }

    //postUserSelectedTopics
    public void postUserSelectedTopics(PostUserSelectedTopicsRequest postUserSelectedTopicsRequest, final NetworkManagerListener<String> changeListener) throws RestError {


        String endpoint = "https://services.example/learnService" + "/addPreferences";

        // Posts the chosen topics and reads the reply as PostUserSelectedTopicsResponse; the
        // listener receives the outcome from NetworkManager.
        NetworkManager.createInstance(context).sendRestRequest(com.android.volley.Request.Method.POST, endpoint, postUserSelectedTopicsRequest, PostUserSelectedTopicsResponse.class, false, Boolean.TRUE, PostUserSelectedTopicsResponse.class.getSimpleName(), true, changeListener);
    }
}
