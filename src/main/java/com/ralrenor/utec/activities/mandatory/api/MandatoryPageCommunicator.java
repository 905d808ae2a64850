/*
 * Builds and sends the mandatory-page POST calls. Each request method joins a fixed base address
 * with a versioned path and hands NetworkManager the request object, the expected response class
 * and the caller's String-typed listener. The communicator also keeps an instance field that
 * getInstance(Context) fills and getInstance1 reads; getInstance1 throws until that fill has run
 * on the same object.
 */
package com.ralrenor.utec.activities.mandatory.api;

import android.content.Context;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.exceptions.RestError;

import org.jetbrains.annotations.NotNull;
import com.android.volley.Request;

public class MandatoryPageCommunicator {
    /**
     * Stays null until getInstance(Context) or setInstance assigns it on this object.
     */
    public MandatoryPageCommunicator instance;

    @NotNull
    private final Context context;
    @NotNull
    private final String TAG;

    public MandatoryPageCommunicator(@NotNull Context context) {
        this.context = context;
        // Holds the simple class name, which appears in the error message getInstance1 throws.
        TAG = MandatoryPageCommunicator.class.getSimpleName();

    }

    @NotNull
    public final synchronized MandatoryPageCommunicator getInstance(@NotNull Context context){
        setInstance(new MandatoryPageCommunicator(context));
        return getInstance();
    }

    @NotNull
    public final synchronized MandatoryPageCommunicator getInstance1(){
        if (getInstance() == null) {
            throw new IllegalStateException(TAG + " is not initialized, call getInstance(...) first");
        }

        return getInstance();
    }
    public final void getMandatoryPageDataToCreateUi(
            @NotNull MandatoryPageRequest mandatoryPageRequest,
            @NotNull NetworkManagerListener<String> networkManagerListener) throws RestError {

        // The path is appended to the base from getEndpoint, so changing the host there moves both
        // calls at once.
        String getUrl = getEndpoint() +  "/v1/dynamic_bundle_collection";

        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST,
                getUrl,
                mandatoryPageRequest,
                MandatoryPageResponse.class,
                false,
                true,
                MandatoryPageResponse.class.getSimpleName(),
                true,
                networkManagerListener);
    }
    public final void getMandatoryPageUserDetails(
            @NotNull UserDetailsRequest userDetailsRequest,
            @NotNull NetworkManagerListener<String> networkManagerListener) throws RestError {

        String getUrl = getEndpoint() + "/v1/user-details-by-mobile";

        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST,
                getUrl,
                userDetailsRequest,
                UserDetailsResponse.class,
                false,
                true,
                UserDetailsResponse.class.getSimpleName(),
                true,
                networkManagerListener);
    }
    @NotNull
    public final String getEndpoint() {
        return "https://svc-api.example";
    }

    public final void setInstance(@NotNull MandatoryPageCommunicator instance) {
        this.instance = instance;
    }

    @NotNull
    public final MandatoryPageCommunicator getInstance() {
        return this.instance;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final String getTAG() {
        return this.TAG;
    }
}
