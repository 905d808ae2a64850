/*
 * Sends the 3D feature's REST calls. Each method builds a fixed endpoint URL and gets a
 * NetworkManager bound to the stored Context through NetworkManager.createInstance. It then passes
 * along the HTTP method, the request object, the expected response class and that class's simple
 * name, and the caller's listener receives the outcome. One shared instance lives in a static
 * field, and getOrCreateInstance must run once before getInstance will return it. Calls go to
 * three different hosts. No method returns a value, so results arrive only through the listener.
 */
package com.ralrenor.utec.threed.network.communicators;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.threed.network.model.choose_data.ChooseDataSharingRequest3D;
import com.ralrenor.utec.threed.network.model.choose_data.ChooseDataSharingResponse3D;
import com.ralrenor.utec.threed.network.model.colorPalette.ReturnColorPaletteResponseThreeD;
import com.ralrenor.utec.threed.network.model.requirement.PlotAndHomeDetailsResponse;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.samplePostRequestThreeD.SimplePostHomeDetailsRequestThreeD;
import com.ralrenor.utec.threed.network.model.samplePostRequestThreeD.SimplePostRequestThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.threed.network.model.style_quiz.StyleQuizDetailsResponse;
import com.android.volley.Request;

public class ThreeDCommunicators {

    /**
     * Only getOrCreateInstance assigns this, so an object built with the public constructor is
     * never stored here or returned by getInstance.
     */
    public static ThreeDCommunicators instance = null;
    public final Context context;

    public ThreeDCommunicators(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Never creates an instance: until getOrCreateInstance has run, this throws
     * IllegalStateException rather than returning null.
     */
    public static synchronized ThreeDCommunicators getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ThreeDCommunicators is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * Only the first call's Context is kept, and later calls return that same instance and ignore
     * the Context passed in. Being synchronized, two threads racing on first use cannot both
     * create one.
     */
    public static synchronized ThreeDCommunicators getOrCreateInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new ThreeDCommunicators(context);
        }
        return instance;
    }

    /**
     * Any exception here is caught inside and rethrown, so the caller learns the call failed.
     */
    public void getPlotHomeDetails(Long serviceRequestId, @NonNull NetworkManagerListener<String> listener) throws RestError {
        String url = null;
        try {
            url = "https://svc-api-live.builder.example" + "/v1/get-plot-home-details-3d";
            SimplePostHomeDetailsRequestThreeD request = new SimplePostHomeDetailsRequestThreeD();
            // Only serviceRequestId comes from the caller, and appId is explicitly set to null for
            // this call.
            request.setServiceRequestId(serviceRequestId);
            request.setAppId(null);
            NetworkManager networkManager = NetworkManager.createInstance(context);
            // The response class and its simple name travel together, so for this call the name
            // string is "PlotAndHomeDetailsResponse".
            networkManager.sendRestRequest(Request.Method.POST, url, request, PlotAndHomeDetailsResponse.class, false, true, PlotAndHomeDetailsResponse.class.getSimpleName(), true, listener);
        } catch (Exception exception) {
            // The same exception object is rethrown without wrapping, so callers see exactly what
            // the request setup or sendRestRequest raised.
            throw exception;
        }
    }

    /**
     * Unlike getPlotHomeDetails, the caller builds the whole body and this method posts it
     * unchanged.
     */
    public void returnDraftState(SimplePostRequestThreeD requestThreeD, @NonNull final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://svc-api-live.builder.example" + "/v1/return-draft-state";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.POST, url, requestThreeD, ReturnDraftRequestResponseThreeD.class, false, true, ReturnDraftRequestResponseThreeD.class.getSimpleName(), true, listener);

    }

    /**
     * Shares its host, HTTP method, request type and response type with getColorPaletteCode, and
     * only the path differs. Both results therefore parse into ReturnColorPaletteResponseThreeD.
     */
    public void getColorPaletteList(SimpleGetRequest requestThreeD, @NonNull final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.homebuild.example/designLibrary" + "/colorPaletteList";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.GET, url, requestThreeD, ReturnColorPaletteResponseThreeD.class, false, true, ReturnColorPaletteResponseThreeD.class.getSimpleName(), true, listener);
    }

    public void getColorPaletteCode(SimpleGetRequest requestThreeD, @NonNull final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.homebuild.example/designLibrary" + "/colorPaletteCode";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.GET, url, requestThreeD, ReturnColorPaletteResponseThreeD.class, false, true, ReturnColorPaletteResponseThreeD.class.getSimpleName(), true, listener);
    }

    /**
     * A GET that still carries a request object, sent to a host of its own, with the reply parsed
     * as StyleQuizDetailsResponse.
     */
    public void getStyleQuizDetails(SimpleGetRequest requestThreeD, @NonNull final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://ms-api.builder.example/v1/styles/" + "getStyleQuizDetails";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.GET, url, requestThreeD, StyleQuizDetailsResponse.class, false, true, StyleQuizDetailsResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Posts a typeOfRequest and serviceRequestId body, and the reply is parsed as
     * ChooseDataSharingResponse3D.
     */
    public void updatePostModeChosen(ChooseDataSharingRequest3D requestThreeD, @NonNull final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://svc-api-live.builder.example" + "/v1/updatedPostModeChosen";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.POST, url, requestThreeD, ChooseDataSharingResponse3D.class, false, true, ChooseDataSharingResponse3D.class.getSimpleName(), true, listener);
    }

    /**
     * As with returnDraftState, no field is set or checked here, so the body must be complete
     * before the call.
     */
    public void saveDraftRequest(SaveDraftRequestThreeD requestThreeD, @NonNull final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://svc-api-live.builder.example" + "/v1/save-draft-request";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.POST, url, requestThreeD, SaveDraftResponseThreeD.class, false, true, SaveDraftResponseThreeD.class.getSimpleName(), true, listener);

    }


}
