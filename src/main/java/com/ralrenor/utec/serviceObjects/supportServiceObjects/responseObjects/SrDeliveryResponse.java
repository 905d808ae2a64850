/*
 * Wraps a list of PlansSrDeliveryData as the payload of a REST response, filled by Jackson with
 * unknown JSON fields ignored.
 */
package com.ralrenor.utec.serviceObjects.supportServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.supportServiceObjects.data.PlansSrDeliveryData;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SrDeliveryResponse extends RestResponse {
    /**
     * Null until set. The getter returns this same ArrayList, so changes a caller makes to it show
     * up here.
     */
    private ArrayList<PlansSrDeliveryData> payload;

    public ArrayList<PlansSrDeliveryData> getPayload() {
        return payload;
    }

    public void setPayload(final ArrayList<PlansSrDeliveryData> payload) {
        this.payload = payload;
    }

    private SrDeliveryResponse() {

    }

    @Override
    public String toString() {
        return "SrDeliveryResponse(payload=" + this.getPayload() + ")";
    }
}
