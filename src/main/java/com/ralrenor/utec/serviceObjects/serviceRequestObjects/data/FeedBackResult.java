/*
 * Carries the reply to a feedback submission: a message and the numeric feedback id.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedBackResult {

    public String message;

    /**
     * A primitive int, so when the JSON has no feedbackId key the value stays 0 rather than null.
     * The fields are public, so code can set them without the setters.
     */
    public int feedbackId ;

    public FeedBackResult() {
    }

    public int getFeedbackId() {
        return feedbackId;
    }

    public String getMessage() {
        return message;
    }

    public void setFeedbackId(int feedbackId) {
        this.feedbackId = feedbackId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "FeedBackResult(message=" + this.getMessage() + ", feedbackId=" + this.getFeedbackId() + ")";
    }

    public FeedBackResult(String message, int feedbackId) {
        this.message = message;
        this.feedbackId = feedbackId;
    }
}
