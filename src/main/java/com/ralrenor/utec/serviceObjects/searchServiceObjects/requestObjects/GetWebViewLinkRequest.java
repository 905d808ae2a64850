package com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

/**
 * The Class GetWebViewLinkRequest.
 */
public class GetWebViewLinkRequest extends RestRequest {

    /** The type. */
    private List<String> type;

    /**
     * Gets the type.
     *
     * @return the type
     */
    public List<String> getType() {
        // The same list instance passed to the setter or constructor; an empty list and null are
        // both kept as given.
        return type;
    }

    /**
     * Sets the type.
     *
     * @param type the new type
     */
    public void setType(final List<String> type) {
        this.type = type;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "GetWebViewLinkRequest(type=" + this.getType() + ")";
    }

    /**
     * Instantiates a new gets the web view link request.
     */
    public GetWebViewLinkRequest() {
        super();
    }

    /**
     * Instantiates a new gets the web view link request.
     *
     * @param type the type
     */
    public GetWebViewLinkRequest(final List<String> type) {
        super();
        // Kept by reference, so later changes to the caller's list are seen here.
        this.type = type;
    }

    /* (non-Javadoc)
     * @see com.ralrenor.utec.restObjects.RestRequest#checkParameters()
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
