/*
 * Fetches the design timeline of a service request by posting a ServiceTimelineRequest to the
 * timeline endpoint, and delivers the reply, expected as GetMyDesignTimelineResponse, to the
 * listener. The class exposes getInstance, which throws IllegalStateException while instance is
 * null. Its public constructor stores the context later used to obtain the NetworkManager.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMyDesignTimelineResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.ServiceTimelineRequest;

public class ServiceTimelineCommunicator {

    /**
     * Context from construction, handed to NetworkManager.createInstance when the request is sent.
     */
    public final Context context;
    public static ServiceTimelineCommunicator instance;
    public ServiceTimelineCommunicator(final Context context) {
        this.context = context;
    }

    /**
     * Synchronized read of the static instance; throws IllegalStateException when it has not been
     * set.
     */
    public synchronized static ServiceTimelineCommunicator getInstance(){
        if(instance==null){
            throw new IllegalStateException(ServiceTimelineCommunicator.class.getSimpleName()+" is not initialized, call getInstance(...) first");
        } else {
            return instance;
        }
    }

    /**
     * Sends with first argument 1 to the serviceRequest/getDesignRequest path on the services
     * host, and passes the request object through unchanged.
     */
    public void fetchDesignTimeline(ServiceTimelineRequest timelineRequest,
                                    final NetworkManagerListener<String> listener) throws RestError {
        String url = com.android.tools.r8.AppHelpers.concatStrings("https://services.example/timelineService", "/serviceRequest/getDesignRequest");
        NetworkManager.createInstance(this.context).sendRestRequest(
                1,
                url,
                timelineRequest,
                GetMyDesignTimelineResponse.class,Boolean.FALSE, true, GetMyDesignTimelineResponse.class.getSimpleName(),
                true,
                listener);

    }
}
