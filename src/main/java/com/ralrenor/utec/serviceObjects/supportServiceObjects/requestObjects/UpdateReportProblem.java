/*
 * Holds a problem report for a REST request: free-text feedback, a String-to-String map of
 * feedback images, and a separate map of query parameters that starts out empty. All fields are
 * plain mutable state, read and written through the getters and setters.
 */
package com.ralrenor.utec.serviceObjects.supportServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.HashMap;
import java.util.Map;

public class UpdateReportProblem extends RestRequest {

    private String feedback;
    private HashMap<String,String> feedbackImages;
    /**
     * Starts as an empty HashMap, so getQueryParams returns a non-null map unless
     * setQueryParams(null) is called. Callers may put entries straight into the returned map, and
     * the two-argument constructor leaves this default in place.
     */
    private Map<String, Object> queryParams = new HashMap<>();

    public String getFeedback() {
        return feedback;
    }

    public HashMap<String,String> getFeedbackImages() {
        return feedbackImages;
    }

    public Map<String, Object> getQueryParams() {
        return queryParams;
    }

    public void setFeedback(final String feedback) {
        this.feedback = feedback;
    }

    public void setFeedbackImages(final HashMap<String,String> feedbackImages) {
        this.feedbackImages = feedbackImages;
    }

    public void setQueryParams(final Map<String, Object> queryParams) {
        this.queryParams = queryParams;
    }

    @Override
    public String toString() {
        return "UpdateReportProblem(feedback=" + this.getFeedback() + ", feedbackImages=" + this.getFeedbackImages() + ", queryParams=" + this.getQueryParams() + ")";
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    public UpdateReportProblem() {
    }

    public UpdateReportProblem(String feedback, HashMap<String,String> images) {
        this.feedback = feedback;
        this.feedbackImages = images;
    }
}
