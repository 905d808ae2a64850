/*
 * Carries one DefaultResponse as the result of a RestResponse subclass, returned by getResult and
 * shown by toString; Jackson's ignoreUnknown setting makes deserialization skip JSON properties
 * not declared here.
 */
package com.ralrenor.utec.threed.network.model.saveDraftResponse;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.DefaultResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SaveDraftResponseThreeD extends RestResponse {

    public SaveDraftResponseThreeD(DefaultResponse result) {
        this.result = result;
    }
    /**
     * Left private, so outside code must supply a result through the public constructor; this one
     * leaves result null.
     */
    private SaveDraftResponseThreeD() {
    }

    private DefaultResponse result;

    public DefaultResponse getResult() {
        return result;
    }

    public void setResult(DefaultResponse result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "SaveDraftResponseThreeD(result=" + getResult() + ")";
    }
}
