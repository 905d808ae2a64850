/*
 * Request body for submitting a star rating and comment on one stage of a request, with lists of
 * negative and positive feedback.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.NegativeFeedback;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.PositiveFeedback;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class FeedbackRatingSubmitRequest extends RestRequest {
    /**
     * The fields are public and also get Lombok accessors, so callers can read or write them
     * either directly or through getters and setters.
     */
    public String userId;
    public String requestId;
    public String stageName;
    public String type;
    /**
     * This is a primitive int, so a rating that is never set reads as 0 rather than null.
     */
    public int starRating;
    public String comment;
    public List<NegativeFeedback> negativeFeedback;
    public List<PositiveFeedback> positiveFeedback;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
