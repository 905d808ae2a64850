/*
 * Holds a GetUserDetailsByMobilePayloadModel payload for a RestResponse, and that payload in turn
 * holds a UserDetailsNew, so the details are read as getPayload().getUserDetails(); either step
 * can return null.
 */
package com.ralrenor.utec.bundling.model.response;

import androidx.annotation.NonNull;

import com.ralrenor.utec.bundling.model.data.GetUserDetailsByMobilePayloadModel;
import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetUserDetailsByMobileResponse extends RestResponse {
    private GetUserDetailsByMobilePayloadModel payload;

    @NonNull
    @Override
    public String toString() {
        return "GetUserDetailsByMobileResponse(payload=" + this.getPayload() + ")";
    }

    public GetUserDetailsByMobilePayloadModel getPayload() {
        return this.payload;
    }

    public void setPayload(GetUserDetailsByMobilePayloadModel payload) {
        this.payload = payload;
    }

    public GetUserDetailsByMobileResponse(GetUserDetailsByMobilePayloadModel payload) {
        this.payload = payload;
    }

    /**
     * Leaves payload null; because it is private, other code must supply a payload through the
     * public constructor, or use reflection.
     */
    private GetUserDetailsByMobileResponse() {
    }
}
