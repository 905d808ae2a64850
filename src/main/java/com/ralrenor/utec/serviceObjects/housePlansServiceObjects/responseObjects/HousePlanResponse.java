/*
 * Wraps a HousePlanResult under the result property, on top of RestResponse, and lets Jackson skip
 * any unknown JSON properties.
 */
package com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HousePlanResponse  extends RestResponse {
    private HousePlanResult result;

    /**
     * This is the only constructor and it is private, so outside code cannot call new. Instances
     * come from reflection, such as Jackson's.
     */
    private HousePlanResponse() {
    }

    public HousePlanResult getResult() {
        return result;
    }

    public void setResult(final HousePlanResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "HousePlanResponse(result=" + this.getResult() + ")";
    }
}
