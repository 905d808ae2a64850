/*
 * Receives a pincode search reply as a list of PincodeSearchData under "result", on top of
 * whatever ResponseMessage carries. Unknown properties are ignored, and code outside the class
 * cannot create it with new because its only constructor is private.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.ResponseMessage;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PincodeSearchData;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PincodeSearchResponse extends ResponseMessage {

    /**
     * The field is public and is also reached through the accessors; the annotation fixes its JSON
     * name as "result".
     */
    @JsonProperty("result")
    public List<PincodeSearchData> result;


    private PincodeSearchResponse() {
    }

    public List<PincodeSearchData> getResult() {
        return this.result;
    }

    public void setResult(final List<PincodeSearchData> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        String description = "PincodeSearchResponse(result=" + this.getResult() + ")";
        return description;
    }
}
