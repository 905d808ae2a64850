package com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

/**
 * The Class PostRequestAskTheExpert.
 */
public class PostRequestAskTheExpert extends RestRequest {

    /** The service request id. */
    private Long serviceRequestId;

    /**
     * Gets the service request id.
     *
     * @return the service request id
     */
    public Long getServiceRequestId() {
        // Boxed Long; null when the no-argument constructor is used and the setter never called.
        return serviceRequestId;
    }

    /**
     * Sets the service request id.
     *
     * @param serviceRequestId the new service request id
     */
    public void setServiceRequestId(final Long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "PostRequestAskTheExpert(serviceRequestId=" + this.getServiceRequestId() + ")";
    }

    /**
     * Instantiates a new post request ask the expert.
     */
    public PostRequestAskTheExpert() {
        super();
    }

    /**
     * Instantiates a new post request ask the expert.
     *
     * @param serviceRequestId the service request id
     */
    public PostRequestAskTheExpert(final Long serviceRequestId) {
        super();
        // Null is accepted, because checkParameters performs no checks.
        this.serviceRequestId = serviceRequestId;
    }

    /* (non-Javadoc)
     * @see com.ralrenor.utec.restObjects.RestRequest#checkParameters()
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
