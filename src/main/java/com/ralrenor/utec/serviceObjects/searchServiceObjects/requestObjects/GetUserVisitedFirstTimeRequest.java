package com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

/**
 * The Class GetUserVisitedFirstTimeRequest.
 */
public class GetUserVisitedFirstTimeRequest extends RestRequest {

    /** The module name. */
    private String moduleName;

    /**
     * Gets the module name.
     *
     * @return the module name
     */
    public String getModuleName() {
        // Null until set, since the no-argument constructor leaves it unassigned.
        return moduleName;
    }

    /**
     * Sets the module name.
     *
     * @param moduleName the new module name
     */
    public void setModuleName(final String moduleName) {
        this.moduleName = moduleName;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // An unset module name prints as "moduleName=null".
        return "GetUserVisitedFirstTimeRequest(moduleName=" + this.getModuleName() + ")";
    }

    /**
     * Instantiates a new gets the user visited first time request.
     */
    public GetUserVisitedFirstTimeRequest() {
        super();
    }

    /**
     * Instantiates a new gets the user visited first time request.
     *
     * @param moduleName the module name
     */
    public GetUserVisitedFirstTimeRequest(final String moduleName) {
        super();
        // Stored as given, with no trimming or null check.
        this.moduleName = moduleName;
    }

    /* (non-Javadoc)
     * @see com.ralrenor.utec.restObjects.RestRequest#checkParameters()
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
