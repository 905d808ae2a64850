/*
 * Wraps a ValueAddedServiceRequestResult, itself a RestResponse subtype, so the outcome arrives
 * nested one level down under result. Unknown JSON properties are skipped.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ValueAddedServiceRequestResponse extends RestResponse {
    private ValueAddedServiceRequestResult result;

    /**
     * Private, so other code can create an instance only by reflection.
     */
    private ValueAddedServiceRequestResponse() {
    }

    public ValueAddedServiceRequestResult getResult() {
        return this.result;
    }

    public void setResult(final ValueAddedServiceRequestResult result) {
        this.result = result;
    }

    public String toString() {
        return "ValueAddedServiceRequestResponse(result=" + getResult() + ")";
    }
}
