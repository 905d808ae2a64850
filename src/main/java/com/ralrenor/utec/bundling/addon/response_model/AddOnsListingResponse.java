/*
 * Wraps one AddOnPayload as the body of a RestResponse subtype; Jackson reads it with unknown
 * properties ignored, and the no-argument constructor leaves payload null until set.
 */
package com.ralrenor.utec.bundling.addon.response_model;

import com.ralrenor.utec.bundling.addon.request_models.AddOnPayload;
import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddOnsListingResponse extends RestResponse {

    public AddOnPayload payload;

    public AddOnsListingResponse(AddOnPayload payload) {
        this.payload = payload;
    }

    public AddOnsListingResponse() {
    }

    public AddOnPayload getPayload() {
        return payload;
    }

    public void setPayload(AddOnPayload payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        // Embeds the payload's full nested text down to every AddOnServices entry.
        return "AddOnsListingResponse(payload=" + this.getPayload() + ")";
    }
}
