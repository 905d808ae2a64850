/*
 * Sends four event calls to one events service through NetworkManager: recording an event
 * response, registering for an event, fetching one event's details and listing events. Each call
 * is a POST built from the shared base path plus its own endpoint segment. The class is used as a
 * singleton: initInstance must run once with a Context before getInstance is called. Every request
 * method then uses that stored Context to obtain the NetworkManager. Each method clears the appId
 * on the request it is given before handing it on, and replies go to the caller's listener.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.requestObject.EventDetailsRequest;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.requestObject.EventsClicksRequest;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.requestObject.EventsListRequest;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.requestObject.EventsRegisterRequest;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.responseObject.EventsDetailsResponse;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.responseObject.EventsListResponse;
import com.android.volley.Request;

public class EventsCommunicators {
    /**
     * Holds the one shared object. It is public and not volatile, and is only assigned inside the
     * synchronized initInstance.
     */
    public static com.ralrenor.utec.communicators.EventsCommunicators instance;
    public final Context context;

    public EventsCommunicators(Context context) {
        this.context = context;
    }

    /**
     * Only the first call creates the object. A Context passed on a later call is ignored, and the
     * first one stays in use for every request.
     */
    public synchronized static com.ralrenor.utec.communicators.EventsCommunicators initInstance(
            Context context) {
        if (instance == null) {
            instance = new com.ralrenor.utec.communicators.EventsCommunicators(context);
        }
        return getInstance();
    }

    /**
     * Throws IllegalStateException until initInstance has run, so initialisation has to happen
     * before any request method is reached.
     */
    public synchronized static com.ralrenor.utec.communicators.EventsCommunicators getInstance() {
        if (instance == null) {
            throw new IllegalStateException(com.ralrenor.utec.communicators.EventsCommunicators.class.getSimpleName()
                    + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * The reply is mapped to the plain RestResponse rather than a dedicated type. The register
     * call below does the same.
     */
    public void setEventResponse(EventsClicksRequest eventsClicksRequest,
                                     final NetworkManagerListener<String> requestListener)
            throws RestError {

        final String apiUrl =
                "https://events-api.example/Prod/v1".concat("/set-event-response-web");

        // Changes the caller's object in place. After this call its appId is null, whatever it
        // held before, and the other three methods do the same to their requests.
        eventsClicksRequest.setAppId(null);

        // 1 = POST
        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST,
                apiUrl, eventsClicksRequest, RestResponse.class,
                false, true, RestResponse.class.getSimpleName(), true,
                requestListener);
    }

    public void registerToEvent(EventsRegisterRequest eventsRegisterRequest,
                                final NetworkManagerListener<String> requestListener)
            throws RestError {

        final String apiUrl =
                "https://events-api.example/Prod/v1".concat("/events/register-to-event");

        eventsRegisterRequest.setAppId(null);

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST,
                apiUrl, eventsRegisterRequest, RestResponse.class,
                false, true, RestResponse.class.getSimpleName(), true,
                requestListener);
    }

    /**
     * Unlike the click and register calls, the reply is mapped to EventsDetailsResponse, and that
     * class's simple name is passed as the tag.
     */
    public void getEventDetails(EventDetailsRequest eventDetailsRequest,
                                final NetworkManagerListener<String> requestListener)
            throws RestError {

        final String apiUrl =
                "https://events-api.example/Prod/v1".concat("/event-details-web");

        eventDetailsRequest.setAppId(null);

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST,
                apiUrl, eventDetailsRequest, EventsDetailsResponse.class,
                false, true, EventsDetailsResponse.class.getSimpleName(), true,
                requestListener);
    }

    /**
     * Listing also goes out as a POST with the filter object in the body. It passes the same four
     * flags as the other three calls, and only the response type differs.
     */
    public void listEvents(EventsListRequest eventsListRequest,
                           final NetworkManagerListener<String> requestListener)
            throws RestError {

        final String apiUrl =
                "https://events-api.example/Prod/v1".concat("/list-events-web");

        eventsListRequest.setAppId(null);

        NetworkManager.createInstance(this.context).sendRestRequest(Request.Method.POST,
                apiUrl, eventsListRequest, EventsListResponse.class,
                false, true, EventsListResponse.class.getSimpleName(), true,
                requestListener);
    }

}
