/*
 * Holds the status reply for a service request: the body binds into ServiceRequestData under
 * "result", alongside status and requestId strings. Jackson builds it through the private
 * constructor and setters and skips unrecognised properties; code outside the class cannot create
 * it with new.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.ServiceRequestData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetServiceRequestStatus extends RestResponse {
    private ServiceRequestData result;
    private String status;
    private String requestId;

    private GetServiceRequestStatus() {
    }

    @Override
    public String getRequestId() {
        return this.requestId;
    }

    public ServiceRequestData getResult() {
        return this.result;
    }

    @Override
    public String getStatus() {
        return this.status;
    }

    @Override
    public void setRequestId(final String requestId) {
        this.requestId = requestId;
    }

    public void setResult(final ServiceRequestData result) {
        this.result = result;
    }

    @Override
    public void setStatus(final String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Output follows the order status, requestId, result, so an instance with no body set
        // gives "GetServiceRequestStatus(status=OK, requestId=r1, result=null)".
        String description = "GetServiceRequestStatus(status=" + this.getStatus() + ", requestId=" + this.getRequestId() + ", result=" + this.getResult() + ")";
        return description;
    }
}
