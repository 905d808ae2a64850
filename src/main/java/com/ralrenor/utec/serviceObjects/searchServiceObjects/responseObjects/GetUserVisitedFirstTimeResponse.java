/*
 * Carries the first-visit records returned for a user as an ArrayList under result, extending
 * RestResponse and skipping unknown JSON keys.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.GetFirstTimeUserVisitResult;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetUserVisitedFirstTimeResponse extends RestResponse {
    /**
     * Typed as ArrayList rather than List, so setResult and the constructor accept only that
     * concrete class.
     */
    private ArrayList<GetFirstTimeUserVisitResult> result;

    /**
     * Public here, unlike most sibling responses, so callers may create an empty instance and set
     * result later; result stays null until then.
     */
    public GetUserVisitedFirstTimeResponse() {

    }

    public ArrayList<GetFirstTimeUserVisitResult> getResult() {
        return result;
    }

    public void setResult(ArrayList<GetFirstTimeUserVisitResult> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetUserVisitedFirstTimeResponse(" +
                "result=" + getResult() + ")";
    }

    public GetUserVisitedFirstTimeResponse(ArrayList<GetFirstTimeUserVisitResult> result) {
        this.result = result;
    }
}
