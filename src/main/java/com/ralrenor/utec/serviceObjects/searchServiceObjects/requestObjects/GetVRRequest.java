package com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

/**
 * The Class GetVRRequest.
 */
public class GetVRRequest extends RestRequest {

    /** The resource path. */
    private String resourcePath;

    /** The design request id. */
    private Long designRequestId;

    /**
     * Gets the design request id.
     *
     * @return the design request id
     */
    public Long getDesignRequestId() {
        // Boxed Long; null when built with the no-argument constructor and never set.
        return designRequestId;
    }

    /**
     * Gets the resource path.
     *
     * @return the resource path
     */
    public String getResourcePath() {
        return resourcePath;
    }

    /**
     * Sets the design request id.
     *
     * @param designRequestId the new design request id
     */
    public void setDesignRequestId(final Long designRequestId) {
        this.designRequestId = designRequestId;
    }

    /**
     * Sets the resource path.
     *
     * @param resourcePath the new resource path
     */
    public void setResourcePath(final String resourcePath) {
        this.resourcePath = resourcePath;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "GetVRRequest(designRequestId=" + this.getDesignRequestId() + ", resourcePath=" + this.getResourcePath() + ")";
    }

    /**
     * Instantiates a new gets the VR request.
     */
    public GetVRRequest() {
        super();
    }

    /**
     * Instantiates a new gets the VR request.
     *
     * @param designRequestId the design request id
     * @param resourcePath the resource path
     */
    public GetVRRequest(final long designRequestId, final String resourcePath) {
        super();
        // The primitive long argument is autoboxed here, so this constructor can never leave the
        // id null.
        this.designRequestId = designRequestId;
        this.resourcePath = resourcePath;
    }

    /* (non-Javadoc)
     * @see com.ralrenor.utec.restObjects.RestRequest#checkParameters()
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
