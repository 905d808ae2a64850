/*
 * Calls a referral service with POST requests that each carry a secretkey header, through a shared
 * instance set up by getOrCreate and read by getInstance. Each method builds its URL from one
 * versioned base plus a path, sets the request's appId to null and builds a fresh header map. It
 * then sends through NetworkManager.sendRequestWithHeaders with the response class to parse;
 * results come back only through the listener. Unlike the other communicators, these calls pass
 * explicit headers and declare MarshallingInternalError rather than RestError.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utec.serviceObjects.IncentiveDataObjects.RequestObjects.IncentiveDataRequest;
import com.ralrenor.utec.serviceObjects.IncentiveDataObjects.ResponseObjects.IncentiveDataResponse;
import com.ralrenor.utec.serviceObjects.referralServiceObject.requestObject.ReferralCodeRequest;
import com.ralrenor.utec.serviceObjects.referralServiceObject.requestObject.ReferralListRequest;
import com.ralrenor.utec.serviceObjects.referralServiceObject.requestObject.ReferralRemindRequest;
import com.ralrenor.utec.serviceObjects.referralServiceObject.requestObject.ReferrerNumberRequest;
import com.ralrenor.utec.serviceObjects.referralServiceObject.requestObject.UserReferralRequest;
import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.ReferralCodeDetailResponse;
import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.ReferralListingResponse;
import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.ReferralRemindResponse;
import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.ReferrerDetailResponse;

import java.util.HashMap;

public class ReferralServiceCommunicator {

    /**
     * Handed to NetworkManager.createInstance on each call; the shared instance keeps the Context
     * from the first getOrCreate.
     */
    public final Context context;

    public static ReferralServiceCommunicator instance;

    public ReferralServiceCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Synchronized, so concurrent first calls still produce one instance; Context arguments on
     * later calls are ignored.
     */
    public synchronized static ReferralServiceCommunicator getOrCreate(Context context) {
        if (instance == null) {
            instance = new ReferralServiceCommunicator(context);
        }
        return instance;
    }

    /**
     * Throws IllegalStateException until getOrCreate has run, since there is no Context to build
     * from.
     */
    public static synchronized ReferralServiceCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(ReferralServiceCommunicator.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        } else {
            return instance;
        }
    }

    /**
     * Posts the caller's IncentiveDataRequest and parses the reply as IncentiveDataResponse.
     */
    public void fetchIncentiveData(
            final IncentiveDataRequest IncentiveDataRequest,
            final NetworkManagerListener<String> listener) throws MarshallingInternalError {

        String endpoint = "/mobile-incentive-list";
        final String URL = "https://referral.example/v1" + endpoint;

        // The parameter has the same name as its type, and in an expression Java resolves the name
        // to the variable. So this call clears appId on the caller's own object, not through a
        // static method.
        IncentiveDataRequest.setAppId(null);

        // set request headers
        HashMap<String, String> headers = new HashMap<>();
        // A new map is built for each call, so no header set here carries over to another request;
        // its only entry is the secretkey header.
        headers.put("secretkey", "YOUR_REFERRAL_SECRET_KEY");

        NetworkManager.createInstance(context).sendRequestWithHeaders(
                Request.Method.POST,
                URL,
                IncentiveDataRequest,
                IncentiveDataResponse.class,
                headers,
                listener);
    }

    /**
     * Posts the referrer number request and parses the reply as ReferrerDetailResponse.
     */
    public void fetchReferrerDetail(
            final ReferrerNumberRequest referrerNumberRequest,
            final NetworkManagerListener<String> listener) throws MarshallingInternalError {

        String endpoint = "/referrer-detail";
        final String URL = "https://referral.example/v1" + endpoint;

        // Changes the caller's object: appId is null after this call, whatever it held before.
        referrerNumberRequest.setAppId(null);

        // set request headers
        HashMap<String, String> headers = new HashMap<>();
        headers.put("secretkey", "YOUR_REFERRAL_SECRET_KEY");

        NetworkManager.createInstance(context).sendRequestWithHeaders(
                Request.Method.POST,
                URL,
                referrerNumberRequest,
                ReferrerDetailResponse.class,
                headers,
                listener);
    }

    /**
     * Posts the referral code request and parses the reply as ReferralCodeDetailResponse.
     */
    public void fetchReferralCodeDetail(
            final ReferralCodeRequest referralCodeRequest,
            final NetworkManagerListener<String> listener) throws MarshallingInternalError {

        String endpoint = "/referral-code-detail";
        String URL = "https://referral.example/v1" + endpoint;

        referralCodeRequest.setAppId(null);

        // set request headers
        HashMap<String, String> headers = new HashMap<>();
        headers.put("secretkey", "YOUR_REFERRAL_SECRET_KEY");

        NetworkManager.createInstance(context).sendRequestWithHeaders(
                Request.Method.POST,
                URL,
                referralCodeRequest,
                ReferralCodeDetailResponse.class,
                headers,
                listener);
    }

    /**
     * Here appId is cleared after the headers are built, but both steps happen before sending, so
     * the order does not change what is sent. The reply is parsed as ReferralRemindResponse, the
     * same type sendReferralReminder uses.
     */
    public void createUserReferral(
            final UserReferralRequest userReferralRequest,
            final NetworkManagerListener<String> listener) throws MarshallingInternalError {

        String endpoint = "/create-user-referral";
        String URL = "https://referral.example/v1" + endpoint;

        // set request headers
        HashMap<String, String> headers = new HashMap<>();
        headers.put("secretkey", "YOUR_REFERRAL_SECRET_KEY");

        userReferralRequest.setAppId(null);

        NetworkManager.createInstance(context).sendRequestWithHeaders(
                Request.Method.POST,
                URL,
                userReferralRequest,
                ReferralRemindResponse.class,
                headers,
                listener);
    }

    /**
     * Posts a reminder request and parses the reply as ReferralRemindResponse.
     */
    public void sendReferralReminder(
            final ReferralRemindRequest referralRemindRequest,
            final NetworkManagerListener<String> listener) throws MarshallingInternalError {

        String endpoint = "/send-referral-reminder";
        String URL = "https://referral.example/v1" + endpoint;

        // set request headers
        HashMap<String, String> headers = new HashMap<>();
        headers.put("secretkey", "YOUR_REFERRAL_SECRET_KEY");

        referralRemindRequest.setAppId(null);

        NetworkManager.createInstance(context).sendRequestWithHeaders(
                Request.Method.POST,
                URL,
                referralRemindRequest,
                ReferralRemindResponse.class,
                headers,
                listener);
    }

    /**
     * One page of the referrals made by the given mobile number, as a ReferralListingResponse.
     */
    public void getReferralsList(
            final ReferralListRequest referralListRequest,
            final NetworkManagerListener<String> listener) throws MarshallingInternalError {

        String endpoint = "/referral-list";
        String URL = "https://referral.example/v1" + endpoint;

        // set request headers
        HashMap<String, String> headers = new HashMap<>();
        headers.put("secretkey", "YOUR_REFERRAL_SECRET_KEY");

        referralListRequest.setAppId(null);

        // As in every method here, the list request goes out with appId already null and a header
        // map holding only the secretkey entry.
        NetworkManager.createInstance(context).sendRequestWithHeaders(
                Request.Method.POST,
                URL,
                referralListRequest,
                ReferralListingResponse.class,
                headers,
                listener);
    }
}
