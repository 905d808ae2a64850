/*
 * Wraps a Context so it can send the landing-page service-configuration request through
 * NetworkManager as a POST, and it also carries a self-reference that must be set by hand.
 * fetchServiceConfiguration builds its URL from getEndpoint, so the host is defined in one place
 * only. The reply is mapped to LandingPageResponse and passed to the caller's listener. The
 * instance field is filled only by setInstance, so requireInstance throws until that has been
 * called.
 */
package com.ralrenor.utec.activities.landing_pages.api;

import android.content.Context;

import com.ralrenor.utec.activities.landing_pages.api.models.LandingPageRequest;
import com.ralrenor.utec.activities.landing_pages.api.models.LandingPageResponse;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.exceptions.RestError;

import org.jetbrains.annotations.NotNull;
import com.android.volley.Request;

public class LandingPageCommunicator {

        @NotNull
        public final String tag;
        @NotNull
        public final Context context;
        /**
         * The constructor does not set this field; it stays null until setInstance runs, and both
         * getInstance and requireInstance read it.
         */
        public LandingPageCommunicator instance;

        public LandingPageCommunicator(@NotNull Context context) {
                super();
                this.context = context;
                // The simple class name is used as the tag and also starts the requireInstance
                // error message.
                tag = LandingPageCommunicator.class.getSimpleName();
        }

        @NotNull
        public final String getEndpoint() {
                return "https://svc-api-live.backend.example";
        }

        public final void fetchServiceConfiguration(@NotNull LandingPageRequest request, @NotNull NetworkManagerListener<String> responseListener) throws RestError {
                // The path is appended to the base returned by getEndpoint, so moving to another
                // host only means changing that method.
                String url = getEndpoint() + "/v1/getServiceConfiguration";
                // Send api request (method 1 = POST)
                NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, url, request,
                        LandingPageResponse.class, false, true, LandingPageResponse.class.getSimpleName(), true, responseListener);
        }

        @NotNull
        public final Context getContext() {
                return context;
        }

        @NotNull
        public final String getTAG() {
                return tag;
        }

        @NotNull
        public final LandingPageCommunicator getInstance() {
                LandingPageCommunicator instance = this.instance;
                if (instance != null) {
                        return instance;
                }
                return null;
        }

        public final void setInstance(@NotNull LandingPageCommunicator instance) {
                this.instance = instance;
        }

        @NotNull
        public final synchronized LandingPageCommunicator requireInstance() {
                // Synchronized on this object; it throws IllegalStateException while no instance
                // has been stored, and otherwise returns the stored reference.
                if (getInstance() == null) {
                        throw new IllegalStateException(tag + " is not initialized, call getInstance(...) first");
                }
                return getInstance();
        }

}
