/*
 * Carries the related playlist for a video assist item plus a status string, extending
 * RestResponse.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.models.RelatedPlayListVideoAssist;
import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetVideoAssistRelatedVideoResponse extends RestResponse {

    /**
     * Declares its own status field, so the overridden getStatus and setStatus below read and
     * write this field rather than any status state held by RestResponse.
     */
    private String status;
    private RelatedPlayListVideoAssist result;

    private GetVideoAssistRelatedVideoResponse() {

    }

    public RelatedPlayListVideoAssist getResult() {
        return result;
    }

    @Override
    public String getStatus() {
        return status;
    }

    public void setResult(RelatedPlayListVideoAssist result) {
        this.result = result;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints status first, then result; a null in either shows as the text null through string
        // concatenation.
        return "GetVideoAssistRelatedVideoResponse(" +
                "status=" + getStatus() +
                ", result=" + getResult() + ")";
    }

    public GetVideoAssistRelatedVideoResponse(String status, RelatedPlayListVideoAssist result) {
        this.status = status;
        this.result = result;
    }


}
