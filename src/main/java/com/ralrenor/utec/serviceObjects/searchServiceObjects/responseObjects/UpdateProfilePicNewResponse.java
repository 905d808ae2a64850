/*
 * Wraps the UploadProfilePicNewResult of a profile picture upload, extending RestResponse; Jackson
 * can create it through the private constructor and fill result via setResult, skipping unknown
 * keys.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.UploadProfilePicNewResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateProfilePicNewResponse extends RestResponse {

    private UploadProfilePicNewResult result;

    private UpdateProfilePicNewResponse() {

    }

    public UploadProfilePicNewResult getResult() {
        return result;
    }

    public void setResult(UploadProfilePicNewResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "UpdateProfilePicNewResponse(" +
                "result=" + getResult() + ")";
    }

    /**
     * Lets code build a filled response directly, without going through a JSON mapper.
     */
    public UpdateProfilePicNewResponse(UploadProfilePicNewResult result) {
        this.result = result;
    }
}
