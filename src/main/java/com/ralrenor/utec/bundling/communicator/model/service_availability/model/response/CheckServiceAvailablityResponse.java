/*
 * Wraps a ServiceAvailablityResult payload as a RestResponse, and Jackson ignores unknown JSON
 * properties when it reads one. Callers either pass the payload to the public constructor or set
 * it later, and toString prints it through getPayload.
 */
package com.ralrenor.utec.bundling.communicator.model.service_availability.model.response;

import androidx.annotation.NonNull;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ServiceAvailablityResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckServiceAvailablityResponse extends RestResponse {
    public ServiceAvailablityResult payload;

    @NonNull
    @Override
    public String toString() {
        return "CheckServiceAvailablityResponse(payload=" + this.getPayload() + ")";
    }


    public CheckServiceAvailablityResponse(ServiceAvailablityResult payload) {
        this.payload = payload;
    }

    /**
     * Leaves payload null, and because it is private only this class or reflection can call it.
     */
    private CheckServiceAvailablityResponse() {
    }

    public ServiceAvailablityResult getPayload() {
        return payload;


    }

    public void setPayload(ServiceAvailablityResult payload) {
        this.payload = payload;
    }
}
