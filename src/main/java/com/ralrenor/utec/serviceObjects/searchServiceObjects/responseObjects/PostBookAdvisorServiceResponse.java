/*
 * Holds the BookAdvisorServiceResult of a book advisor service call, extending RestResponse;
 * unknown JSON keys are skipped, and the private constructor lets Jackson create it before
 * setResult fills the field.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.BookAdvisorServiceResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostBookAdvisorServiceResponse extends RestResponse {
    private BookAdvisorServiceResult result;

    private PostBookAdvisorServiceResponse() {

    }

    public BookAdvisorServiceResult getResult() {
        return result;
    }

    public void setResult(BookAdvisorServiceResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints result through its own toString, or the text null if it is unset.
        return "PostBookAdvisorServiceResponse(" +
                "result=" + getResult() + ")";
    }

    public PostBookAdvisorServiceResponse(BookAdvisorServiceResult result) {
        this.result = result;
    }
}
