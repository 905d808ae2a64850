/*
 * Carries the suggestion list from a search call on top of the shared RestResponse fields. Jackson
 * can build it through the private no-argument constructor and fill result through setResult,
 * skipping JSON keys it does not recognise, while the public constructor builds a filled instance
 * directly in code.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SuggestionObject;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetSearchSuggestionResponse extends RestResponse {

    private List<SuggestionObject> result;

    private GetSearchSuggestionResponse() {

    }

    public List<SuggestionObject> getResult() {
        return result;
    }

    public void setResult(List<SuggestionObject> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetSearchSuggestionResponse(" +
                "result=" + getResult() + ")";
    }

    public GetSearchSuggestionResponse(List<SuggestionObject> result) {
        this.result = result;
    }
}
