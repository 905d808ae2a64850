/*
 * Sends admin panel queries and updates to fixed service addresses: vehicle lookup, available
 * visit dates, rescheduling, video consultation requests, case updates, payment details and error
 * logs. It uses the same singleton pattern, where initialize stores one instance built from a
 * Context and getInstance returns it or throws. Each method passes its request object, an HTTP
 * method and a response class to NetworkManager. The caller's NetworkManagerListener<String>
 * receives the outcome, or a RestError is thrown instead. The methods share no state besides the
 * Context, so once the instance exists they can be called in any order.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects.GetAdminAdditionalPaymentRequest;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects.PostErrorLogsRequest;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects.UpdateCaseInfoDetailsRequest;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects.VehicleIdFromServiceRequestId;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.responseObjects.GetAdminAdditionalPaymentResponse;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.responseObjects.PostErrorLogsResponse;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.responseObjects.UpdateCaseDetailsResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnSiteDateResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnSiteVehicleResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetRescheduleVRRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.PostRequestAskTheExpert;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetRescheduleVRResponse;

public class AdminPanelServiceCommunicator {
    /**
     * Shared instance set only by initialize. It is public and mutable, so code outside this class
     * can overwrite it.
     */
    public static AdminPanelServiceCommunicator instance;

    public final Context context;

    /**
     * The first call wins: the stored object keeps the Context from that call, and Contexts passed
     * later are ignored.
     */
    public static synchronized AdminPanelServiceCommunicator initialize(Context mContext) {
        if (instance == null) {
            instance = new AdminPanelServiceCommunicator(mContext);
        }
        return instance;
    }

    /**
     * Requires initialize to have run; otherwise it throws IllegalStateException rather than
     * creating an instance.
     */
    public static synchronized AdminPanelServiceCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(AdminPanelServiceCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    public AdminPanelServiceCommunicator(Context mContext) {
        context = mContext;
    }

    /**
     * A GET: the request object is handed to sendRestRequest and the answer is parsed as
     * OnSiteVehicleResponse.
     */
    public void getVehicleIdFromServiceIdAndroid(VehicleIdFromServiceRequestId getVehicleId, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String adminPanelEndpoint = "https://services.buildapp.example/adminPanelService" + "/getVehicleIdFromServiceIdAndroid";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, adminPanelEndpoint, getVehicleId, OnSiteVehicleResponse.class, false, true, OnSiteVehicleResponse.class.getSimpleName(), true, networkManagerListener);
    }

    public void getAvailableDatesAndSlots(SimpleGetRequest simpleGetRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String adminPanelEndpoint = "https://services.buildapp.example/adminPanelService" + "/getAvailableDatesAndSlots";
        // Clears the app id on the caller's own object before sending. The change is still there
        // after the call returns and carries over to any later reuse of that SimpleGetRequest.
        simpleGetRequest.setAppId(null);
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, adminPanelEndpoint, simpleGetRequest, OnSiteDateResponse.class, false, true, OnSiteDateResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * The name starts with post, but the call is a GET. The reschedule request is the payload and
     * GetRescheduleVRResponse is the parsed type.
     */
    public void postRescheduleDateTime(GetRescheduleVRRequest rescheduleVRRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String adminPanelEndpoint = "https://services.buildapp.example/adminPanelService" + "/postRescheduleDateTime";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, adminPanelEndpoint, rescheduleVRRequest, GetRescheduleVRResponse.class, false, true, GetRescheduleVRResponse.class.getSimpleName(), true, networkManagerListener);
    }

    public void requestVideoConsultation(PostRequestAskTheExpert postRequestAskTheExpert,final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String adminPanelEndpoint = "https://services.buildapp.example/adminPanelService" + "/requestVideoConsultation";
        // Parses the answer with the same GetRescheduleVRResponse type that postRescheduleDateTime
        // uses.
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, adminPanelEndpoint, postRequestAskTheExpert, GetRescheduleVRResponse.class, false, true, GetRescheduleVRResponse.class.getSimpleName(), true, networkManagerListener);
    }

    public void updateCaseInfoDetails(UpdateCaseInfoDetailsRequest updateCaseDetailsRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String adminPanelEndpoint = "https://services.buildapp.example/adminPanelService" + "/updateCaseInfoDetails";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, adminPanelEndpoint, updateCaseDetailsRequest, UpdateCaseDetailsResponse.class, false, true, UpdateCaseDetailsResponse.class.getSimpleName(), true, networkManagerListener);
    }
    public void getAdminAdditionalPaymentDetails(GetAdminAdditionalPaymentRequest getAdminAdditionalPaymentRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String adminPanelEndpoint = "https://services.buildapp.example/adminPanelService" + "/getAdminAdditionalPaymentDetails";
        // Takes NetworkManager.getInstance() rather than createInstance(context), so this
        // communicator's Context is not passed here. The call relies on whatever NetworkManager
        // instance already exists.
        NetworkManager.getInstance().sendRestRequest(Request.Method.GET, adminPanelEndpoint, getAdminAdditionalPaymentRequest, GetAdminAdditionalPaymentResponse.class, false, true, GetAdminAdditionalPaymentResponse.class.getSimpleName(), true, networkManagerListener);
    }


    public void postErrorLogsInfo(PostErrorLogsRequest postErrorLogsRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        // Goes to the ms-api host, while every other method in this class uses the services host.
        String adminPanelEndpoint = "https://ms-api.buildapp.example/adminPanelService" + "/postErrorLogsInfo";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, adminPanelEndpoint, postErrorLogsRequest, PostErrorLogsResponse.class, false, true, PostErrorLogsResponse.class.getSimpleName(), true, networkManagerListener);
    }
}
