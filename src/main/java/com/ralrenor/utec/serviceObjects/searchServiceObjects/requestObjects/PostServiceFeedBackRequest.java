package com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

/**
 * The Class PostServiceFeedBackRequest.
 */
public class PostServiceFeedBackRequest extends RestRequest {

    /** The request id. */
    private Long requestId;

    /** The feedback. */
    private String feedback;

    /** The rating. */
    private Float rating;

    /**
     * Gets the feedback.
     *
     * @return the feedback
     */
    public String getFeedback() {
        return feedback;
    }

    /**
     * Gets the rating.
     *
     * @return the rating
     */
    public Float getRating() {
        // Boxed Float, so an unrated request keeps null. No range is enforced on the rating.
        return rating;
    }

    /**
     * Gets the request id.
     *
     * @return the request id
     */
    public Long getRequestId() {
        // Boxed Long; may be null.
        return requestId;
    }

    /**
     * Sets the feedback.
     *
     * @param feedback the new feedback
     */
    public void setFeedback(final String feedback) {
        this.feedback = feedback;
    }

    /**
     * Sets the rating.
     *
     * @param rating the new rating
     */
    public void setRating(final Float rating) {
        this.rating = rating;
    }

    /**
     * Sets the request id.
     *
     * @param requestId the new request id
     */
    public void setRequestId(final Long requestId) {
        this.requestId = requestId;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "PostServiceFeedBackRequest(requestId=" + this.getRequestId() + ", feedback=" + this.getFeedback() + ", rating=" + this.getRating() + ")";
    }

    /**
     * Instantiates a new post service feed back request.
     */
    public PostServiceFeedBackRequest() {
        super();
    }

    /**
     * Instantiates a new post service feed back request.
     *
     * @param requestId the request id
     * @param feedback the feedback
     * @param rating the rating
     */
    public PostServiceFeedBackRequest(final Long requestId, final String feedback, final Float rating) {
        super();
        this.requestId = requestId;
        this.feedback = feedback;
        // Values are stored as given; null and out-of-range ratings are not rejected.
        this.rating = rating;
    }

    /* (non-Javadoc)
     * @see com.ralrenor.utec.restObjects.RestRequest#checkParameters()
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
