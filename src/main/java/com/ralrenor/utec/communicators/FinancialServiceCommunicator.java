/*
 * Sends three loan calls to one financial-services base path through NetworkManager: asking for a
 * support call, fetching loan documents and submitting a loan form. Like the other communicators,
 * it is a lazily created singleton. initInstance must run once with a Context before getInstance,
 * and that first Context backs every request. Request objects are handed to NetworkManager without
 * being changed here. Each call names its own response class so the reply can be mapped to it.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.requestObjects.GetLoanDocumentsRequest;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.responseObjects.GetLoanDocumentsResponse;
import com.ralrenor.utec.serviceObjects.financeServiceObjects.requestObjects.LoanSupportCallRequest;
import com.ralrenor.utec.serviceObjects.financeServiceObjects.responseObjects.LoanSupportCallResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.LoanFormRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.LoanFormResponse;
import com.android.volley.Request;

public class FinancialServiceCommunicator {

    public static FinancialServiceCommunicator instance;

    public final Context context;

    public FinancialServiceCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Returns the existing object on later calls and ignores the new Context.
     */
    public synchronized static FinancialServiceCommunicator initInstance(Context context) {
        if (instance == null) {
            instance = new FinancialServiceCommunicator(context);
        }
        return getInstance();
    }

    /**
     * Throws IllegalStateException if initInstance has not run yet.
     */
    public synchronized static FinancialServiceCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(FinancialServiceCommunicator.class.getSimpleName()
                    +" is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * The request is passed on as the caller built it. Unlike the event calls, no appId is cleared
     * first, so whatever the caller set stays on the object.
     */
    public void requestLoanSupportCall(LoanSupportCallRequest loanSupportCallRequest,
                                       final NetworkManagerListener<String> requestListener)
            throws RestError {

        final String apiUrl =
                "https://services.example/financialServices".concat("/loanSupportCall");

        // 1 = POST
        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST,
                apiUrl, loanSupportCallRequest, LoanSupportCallResponse.class,
                false, true, LoanSupportCallResponse.class.getSimpleName(), true,
                requestListener);
    }

    /**
     * Uses GET while still handing over a whole request object. Nothing here copies its fields
     * into query parameters, so how they reach the server is left to NetworkManager.
     */
    public void getLoanDocuments(GetLoanDocumentsRequest getLoanDocumentsRequest,
                                final NetworkManagerListener<String> requestListener)
            throws RestError {

        final String apiUrl =
                "https://services.example/financialServices".concat("/loanDocuments");

        // 0 = GET
        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.GET,
                apiUrl, getLoanDocumentsRequest, GetLoanDocumentsResponse.class,
                false, true, GetLoanDocumentsResponse.class.getSimpleName(), true,
                requestListener);
    }

    /**
     * Submits the filled loan form as a POST body. It passes the same flags as the other two
     * calls, and only the path segment and response type change.
     */
    public void requestLoan(LoanFormRequest loanRequest,
                                final NetworkManagerListener<String> requestListener)
            throws RestError {

        final String apiUrl =
                "https://services.example/financialServices".concat("/loanRequest");

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST,
                apiUrl, loanRequest, LoanFormResponse.class,
                false, true, LoanFormResponse.class.getSimpleName(), true,
                requestListener);
    }

}
