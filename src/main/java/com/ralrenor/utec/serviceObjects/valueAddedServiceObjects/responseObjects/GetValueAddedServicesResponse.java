/*
 * Wraps one ValueAddedServiceInfo under a result property for reading a response. ignoreUnknown =
 * true makes Jackson skip JSON properties that have no matching member instead of failing.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ValueAddedServiceInfo;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetValueAddedServicesResponse extends RestResponse {
    private ValueAddedServiceInfo result;

    /**
     * Private, so code outside this class cannot call new on it, and instances can only be created
     * by reflection.
     */
    private GetValueAddedServicesResponse() {
    }

    public ValueAddedServiceInfo getResult() {
        return this.result;
    }

    public void setResult(final ValueAddedServiceInfo result) {
        this.result = result;
    }

    public String toString() {
        return "GetValueAddedServicesResponse(result=" + getResult() + ")";
    }
}
