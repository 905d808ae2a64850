/*
 * Receives a design idea reply that carries both a string result and a list of DesignIdeaData
 * under "data", alongside status and requestId. Jackson builds it through the private constructor
 * and setters and ignores unknown properties; DesignIdeaData needs no import because it lives in
 * this same package.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class getDesignIdeaResponse extends RestResponse {

    private String status;
    private String requestId;
    private String result;
    /**
     * Kept separate from result: binding fills each from its own JSON property, so one may be set
     * while the other stays null.
     */
    private List<DesignIdeaData> data;


    private getDesignIdeaResponse() {
    }

    public List<DesignIdeaData> getData() {
        return this.data;
    }

    @Override
    public String getRequestId() {
        return this.requestId;
    }

    public String getResult() {
        return this.result;
    }

    @Override
    public String getStatus() {
        return this.status;
    }

    public void setData(final List<DesignIdeaData> data) {
        this.data = data;
    }

    @Override
    public void setRequestId(final String requestId) {
        this.requestId = requestId;
    }

    public void setResult(final String result) {
        this.result = result;
    }

    @Override
    public void setStatus(final String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        String description = "getDesignIdeaResponse(status=" + this.getStatus() + ", requestId=" + this.getRequestId() + ", result=" + this.getResult() + ", data=" + this.getData() + ")";
        return description;
    }
}
