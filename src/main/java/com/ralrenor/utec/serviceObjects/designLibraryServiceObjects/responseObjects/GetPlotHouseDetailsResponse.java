/*
 * Wraps a plot-and-house details reply whose body sits under "payload" rather than "result", next
 * to status and requestId strings. Jackson creates it with the private constructor, fills it
 * through the setters and drops unknown properties; the getters then expose the bound values.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PlotHouseDetailsData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetPlotHouseDetailsResponse extends RestResponse {
    private PlotHouseDetailsData payload;
    private String status;
    private String requestId;

    private GetPlotHouseDetailsResponse() {
    }

    public PlotHouseDetailsData getPayload() {
        return this.payload;
    }

    /**
     * These overrides return this class's private fields, so status and request id come from what
     * binding stored here, not from the superclass's implementation.
     */
    @Override
    public String getRequestId() {
        return this.requestId;
    }

    @Override
    public String getStatus() {
        return this.status;
    }

    public void setPayload(final PlotHouseDetailsData payload) {
        this.payload = payload;
    }

    @Override
    public void setRequestId(final String requestId) {
        this.requestId = requestId;
    }

    @Override
    public void setStatus(final String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        String description = "GetPlotHouseDetailsResponse(status=" + this.getStatus() + ", requestId=" + this.getRequestId() + ", payload=" + this.getPayload() + ")";
        return description;
    }
}
