/*
 * Has the same response shape as the other wrappers here, but its single result member holds a
 * ServiceList. Unknown JSON properties are dropped rather than raising an error.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ServiceList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetValueServicesResponse extends RestResponse {
    private ServiceList result;

    /**
     * Private constructor, so no outside code can create an instance with new.
     */
    private GetValueServicesResponse() {
    }

    public ServiceList getResult() {
        return this.result;
    }

    public void setResult(final ServiceList result) {
        this.result = result;
    }

    public String toString() {
        return "GetValueServicesResponse(result=" + getResult() + ")";
    }
}
