/*
 * Calls the estimator service to read budget details with GET and to save a budget estimate with
 * POST. A single shared instance holds the context used for every request. initialize must create
 * that instance before getInstance, which throws until then. Each method adds its suffix to the
 * estimator base path and passes the request, the response class, fixed flags and the listener to
 * NetworkManager.sendRestRequest.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.BudgetEstimateRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.BudgetInfoRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.BudgetDetailsResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.BudgetEstimateResponse;
import com.android.volley.Request;

public class EstimatorServiceCommunicator {

    /**
     * Supplied once through initialize and reused for each NetworkManager.
     */
    public final Context context;

    public static EstimatorServiceCommunicator instance;


    public EstimatorServiceCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Method to initialize the class
     *
     * @param context The application context to be used
     */
    public static synchronized EstimatorServiceCommunicator initialize(Context context) {
        if(instance == null) {
            instance = new EstimatorServiceCommunicator(context);
        }
        return instance;
    }

    /**
     * Throws IllegalStateException until initialize has run.
     */
    public static synchronized EstimatorServiceCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(EstimatorServiceCommunicator.class
                    .getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }


    /* GET BUDGET DETAILS */
    public void getBudgetDetails(BudgetInfoRequest budgetInfoRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String baseUrl = "https://services.buildportal.example/estimatorService" + "/getBudgetDetails";
        NetworkManager networkManager = NetworkManager.createInstance(this.context);
        // GET carrying a BudgetInfoRequest, expecting BudgetDetailsResponse. Any RestError is left
        // for the caller to handle.
        networkManager.sendRestRequest(Request.Method.GET, baseUrl, budgetInfoRequest,BudgetDetailsResponse.class,
                false,true, BudgetDetailsResponse.class.getSimpleName(),true, networkManagerListener);
    }

    /* SAVE ESTIMATE - BUDGET ESTIMATOR */
    public void saveEstimate(BudgetEstimateRequest budgetEstimateRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String baseUrl = "https://services.buildportal.example/estimatorService" + "/saveEstimate";
        NetworkManager networkManager = NetworkManager.createInstance(this.context);
        // POSTs a BudgetEstimateRequest and expects BudgetEstimateResponse.
        networkManager.sendRestRequest(Request.Method.POST, baseUrl, budgetEstimateRequest,BudgetEstimateResponse.class,
                false,true, BudgetEstimateRequest.class.getSimpleName(),true, networkManagerListener);
    }
}
