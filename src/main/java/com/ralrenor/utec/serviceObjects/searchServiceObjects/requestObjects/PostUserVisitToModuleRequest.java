package com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

/**
 * The Class PostUserVisitToModuleRequest.
 */
public class PostUserVisitToModuleRequest extends RestRequest {

    /** The module id. */
    private int moduleId;

    /**
     * Gets the module id.
     *
     * @return the module id
     */
    public int getModuleId() {
        // Primitive int, so an unset module id reads as 0.
        return moduleId;
    }

    /**
     * Sets the module id.
     *
     * @param moduleId the new module id
     */
    public void setModuleId(final int moduleId) {
        this.moduleId = moduleId;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "PostUserVisitToModuleRequest(moduleId=" + this.getModuleId() + ")";
    }

    /**
     * Instantiates a new post user visit to module request.
     */
    public PostUserVisitToModuleRequest() {
        super();
    }

    /**
     * Instantiates a new post user visit to module request.
     *
     * @param moduleId the module id
     */
    public PostUserVisitToModuleRequest(final int moduleId) {
        super();
        // Any int is accepted, including 0 and negative values.
        this.moduleId = moduleId;
    }

    /* (non-Javadoc)
     * @see com.ralrenor.utec.restObjects.RestRequest#checkParameters()
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
