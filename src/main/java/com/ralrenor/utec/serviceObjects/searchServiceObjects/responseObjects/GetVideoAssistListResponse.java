/*
 * Holds the list of video assist entries from a service reply, extending RestResponse and ignoring
 * unknown JSON keys.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.models.VideoAssistList;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetVideoAssistListResponse extends RestResponse {

    private List<VideoAssistList> result;

    /**
     * The only constructor is private, so no code outside the class can call new; instances come
     * from reflection-based deserialization and are filled through setResult.
     */
    private GetVideoAssistListResponse() {

    }

    public List<VideoAssistList> getResult() {
        return result;
    }

    public void setResult(List<VideoAssistList> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetVideoAssistListResponse(" +
                "result=" + getResult() + ")";
    }
}
