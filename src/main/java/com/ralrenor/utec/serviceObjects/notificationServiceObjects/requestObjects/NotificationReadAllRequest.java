package com.ralrenor.utec.serviceObjects.notificationServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

/**
 * This class is the Rest request for Read all Notification status service
 */
public class NotificationReadAllRequest extends RestRequest
{

    /**
     * The request has no fields, so there is nothing to validate and this check accepts every
     * instance.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        return "NotificationReadAllRequest()";
    }
}
