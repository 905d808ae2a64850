/*
 * Holds the inner payload of a service-request response: a message string and a map from string
 * keys to Long ids. It extends RestResponse even though it is carried inside
 * ValueAddedServiceRequestResponse, and it ignores unknown JSON properties.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import java.util.HashMap;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ValueAddedServiceRequestResult extends RestResponse {
    private String message;
    /**
     * Declared as the concrete HashMap type, so key order is not kept, and looking up a missing
     * key returns null rather than throwing.
     */
    private HashMap<String, Long> serviceRequestIdMap;

    private ValueAddedServiceRequestResult() {
    }

    public String getMessage() {
        return this.message;
    }

    public HashMap<String, Long> getServiceRequestIdMap() {
        return this.serviceRequestIdMap;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setServiceRequestIdMap(final HashMap<String, Long> serviceRequestIdMap) {
        this.serviceRequestIdMap = serviceRequestIdMap;
    }

    public String toString() {
        return "ValueAddedServiceRequestResult(message=" + getMessage() + ", serviceRequestIdMap=" + getServiceRequestIdMap() + ")";
    }
}
