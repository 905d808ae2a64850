/*
 * Holds a ServiceAvailablityResult describing service availability on top of the shared
 * RestResponse fields, with unknown JSON keys ignored.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ServiceAvailablityResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostServiceAvailablityResponse extends RestResponse {
    /**
     * Public field, so it can be set directly without setResult; getResult returns whatever was
     * stored last either way.
     */
    public ServiceAvailablityResult result;

    private PostServiceAvailablityResponse()
    {

    }

    public ServiceAvailablityResult getResult() {
        return result;
    }

    public void setResult(ServiceAvailablityResult result) {
        this.result = result;
    }



    @Override
    public String toString() {
        return "PostServiceAvailablityResponse(" +
                "result=" + getResult() + ")";
    }


    public PostServiceAvailablityResponse(ServiceAvailablityResult result) {
        this.result = result;
    }
}
