/*
 * Holds the parameters of a service-availability check (a pincode, a service id, a persona and an
 * on-site consulting flag) as a RestRequest, and its Jackson annotation makes reading skip JSON
 * properties this class does not declare. The fields are public and are also reachable through
 * getters and setters, and checkParameters accepts any values, nulls included.
 */
package com.ralrenor.utec.bundling.communicator.model.service_availability.model.request;

import androidx.annotation.NonNull;

import com.ralrenor.utec.restObjects.RestRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckServiceAvailablityRequest extends RestRequest {

    public Long pincode;
    public Long serviceId;
    public String persona;
    /**
     * Starts at 0, so the flag has a value even when its setter is never called, while the other
     * three fields start as null.
     */
    public Integer onSiteConsulting =0 ;

    public Integer getOnSiteConsulting() {
        return onSiteConsulting;
    }

    public String getPersona() {
        return persona;
    }

    public Long getPincode() {
        return pincode;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setOnSiteConsulting(Integer onSiteConsulting) {
        this.onSiteConsulting = onSiteConsulting;
    }

    public void setPersona(String persona) {
        this.persona = persona;
    }

    public void setPincode(Long pincode) {
        this.pincode = pincode;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    @NonNull
    @Override
    public String toString() {
        return "CheckServiceAvailablityRequest(pincode=" + this.getPincode() + ", serviceId=" + this.getServiceId() + ", persona=" + this.getPersona() + ", onSiteConsulting=" + this.getOnSiteConsulting() + ")";
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
