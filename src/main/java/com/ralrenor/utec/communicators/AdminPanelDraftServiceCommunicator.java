/*
 * Wraps a set of admin panel draft uploads, each a POST to a fixed service address, behind one
 * process-wide instance. Callers first call initialize with a Context, which stores the object in
 * the static instance, and later reach it through getInstance. Every upload method builds its
 * address by appending an endpoint name to a base path and hands the request object to a
 * NetworkManager created from the stored Context. Nothing is returned: results reach the caller
 * only through the NetworkManagerListener it passes in, and failures through that listener or a
 * thrown RestError.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects.Design3DDraftRequest;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects.DesignRccImage3DDraftRequest;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects.DesignRoughSketch3DImage3DDraftRequest;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects.DesignRoughSketchImage2DDraftRequest;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects.DesignSiteImage2DDraftRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.Post2dDesignResponse;
import com.ralrenor.utec.serviceObjects.financeServiceObjects.requestObjects.ApplyLoanDraftRequest;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects.ValueAddedServiceRequestResponse;

import org.json.JSONObject;

public class AdminPanelDraftServiceCommunicator
{
    /**
     * The one shared instance, set by initialize. It is public and not final, so any code can read
     * or replace it.
     */
    public static AdminPanelDraftServiceCommunicator instance;

    /**
     * Kept for the object's lifetime and passed to NetworkManager.createInstance on each request.
     */
    public final Context context;

    /**
     * Creates the instance on the first call only. Later calls return the existing object and
     * ignore their Context, so the first Context passed is the one every request uses.
     * synchronized stops two threads from each building an instance.
     */
    public static synchronized AdminPanelDraftServiceCommunicator initialize(Context mContext)
    {
        if (instance == null)
        {
            instance = new AdminPanelDraftServiceCommunicator(mContext);
        }
        return instance;
    }

    /**
     * Throws IllegalStateException until initialize has run once. It never creates the instance
     * itself.
     */
    public static synchronized AdminPanelDraftServiceCommunicator getInstance()
    {
        if (instance == null)
        {
            throw new IllegalStateException(AdminPanelDraftServiceCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * The constructor is public, so building one directly gives a separate object that getInstance
     * never returns.
     */
    public AdminPanelDraftServiceCommunicator(Context mContext)
    {
        context = mContext;
    }

    /**
     * The address is the base path plus the endpoint name; for example, the base ending in
     * adminPanelService/ plus "postRoughSketchImages".
     */
    public void postRoughSketchImages(DesignRoughSketchImage2DDraftRequest draftRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError
    {
        String adminPanelDraftUrl = "https://services.buildapp.example/adminPanelService/" + "postRoughSketchImages";
        // Every call re-runs NetworkManager.createInstance with this Context. Responses are parsed as
        // Post2dDesignResponse, and the listener receives a String.
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST,adminPanelDraftUrl, draftRequest, Post2dDesignResponse.class, false, true, Post2dDesignResponse.class.getSimpleName(), true,networkManagerListener);
    }

    public void postSiteImages(DesignSiteImage2DDraftRequest draftRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError
    {
        String adminPanelDraftUrl = "https://services.buildapp.example/adminPanelService/" + "postSiteImages";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST,adminPanelDraftUrl, draftRequest, Post2dDesignResponse.class, false, true, Post2dDesignResponse.class.getSimpleName(), true,networkManagerListener);
    }

    /**
     * Unlike its neighbours, this takes a ready-built JSONObject and sends it with sendJsonRequest
     * instead of sendRestRequest, so the caller decides the exact body.
     */
    public void post2dDesignRequest(JSONObject draftRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError
    {
        // This method, post3dDesignRequest and postFinancialDetails go under the
        // serviceRequestDetail sub-path. The others sit directly under adminPanelService.
        String adminPanelDraftUrl = "https://services.buildapp.example/adminPanelService/serviceRequestDetail/" + "post2dDesignRequest";
        NetworkManager.createInstance(context).sendJsonRequest(Request.Method.POST,adminPanelDraftUrl, draftRequest, Post2dDesignResponse.class, false, true, Post2dDesignResponse.class.getSimpleName(), true,networkManagerListener);
    }
    public void post3dDesignRequest(Design3DDraftRequest draftRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError
    {
        String adminPanelDraftUrl = "https://services.buildapp.example/adminPanelService/serviceRequestDetail/" + "post3dDesignRequest";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST,adminPanelDraftUrl, draftRequest, Post2dDesignResponse.class, false, true, Post2dDesignResponse.class.getSimpleName(), true,networkManagerListener);
    }

    public void postSRDataReferenceImages(DesignRccImage3DDraftRequest draftRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError
    {
        String adminPanelDraftUrl = "https://services.buildapp.example/adminPanelService/" + "postSRDataReferenceImages";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST,adminPanelDraftUrl, draftRequest, Post2dDesignResponse.class, false, true, Post2dDesignResponse.class.getSimpleName(), true,networkManagerListener);
    }

    /**
     * Posts to the same postRoughSketchImages endpoint as postRoughSketchImages; only the request
     * type differs.
     */
    public void postRoughSketch3DImages(DesignRoughSketch3DImage3DDraftRequest draftRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError
    {
        String adminPanelDraftUrl = "https://services.buildapp.example/adminPanelService/" + "postRoughSketchImages";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST,adminPanelDraftUrl, draftRequest, Post2dDesignResponse.class, false, true, Post2dDesignResponse.class.getSimpleName(), true,networkManagerListener);
    }

    public void postFinancialDetails(ApplyLoanDraftRequest draftRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError
    {
        String adminPanelDraftUrl = "https://services.buildapp.example/adminPanelService/serviceRequestDetail/" + "postFinancialDetails";
        // The only method here whose response is parsed as ValueAddedServiceRequestResponse rather
        // than Post2dDesignResponse.
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST,adminPanelDraftUrl, draftRequest, ValueAddedServiceRequestResponse.class, false, true, ValueAddedServiceRequestResponse.class.getSimpleName(), true,networkManagerListener);
    }
}
