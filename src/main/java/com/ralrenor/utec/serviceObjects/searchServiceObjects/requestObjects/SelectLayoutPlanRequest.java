package com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

/**
 * The Class SelectLayoutPlanRequest.
 */
public class SelectLayoutPlanRequest extends RestRequest {

    /** The request id. */
    private long requestId;

    /**
     * Gets the request id.
     *
     * @return the request id
     */
    public long getRequestId() {
        // Primitive long; 0 when left unset, so 0 cannot be told apart from "not given".
        return requestId;
    }

    /**
     * Sets the request id.
     *
     * @param requestId the new request id
     */
    public void setRequestId(final long requestId) {
        this.requestId = requestId;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "SelectLayoutPlanRequest(requestId=" + this.getRequestId() + ")";
    }

    /**
     * Instantiates a new select layout plan request.
     */
    public SelectLayoutPlanRequest() {
        super();
    }

    /**
     * Instantiates a new select layout plan request.
     *
     * @param requestId the request id
     */
    public SelectLayoutPlanRequest(final long requestId) {
        super();
        // Any long is accepted without checks.
        this.requestId = requestId;
    }

    /* (non-Javadoc)
     * @see com.ralrenor.utec.restObjects.RestRequest#checkParameters()
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
