/*
 * Carries one resource path string as a RestRequest, set either through the one-argument
 * constructor or through the setter. checkParameters accepts any value, including null.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class GetExpertDetailRequest extends RestRequest {
    //request body

    /**
     * Field resource path.
     */
    private String resourcePath;

    public GetExpertDetailRequest() {
    }

    /**
     * Method returns resource path.
     */
    public String getResourcePath() {
        return resourcePath;
    }

    /**
     * Method sets resource path.
     */
    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        // A path that was never set prints as resourcePath=null.
        return "GetExpertDetailRequest(" +
                "resourcePath=" + this.getResourcePath() +
                ")";
    }

    /**
     * Stores the path exactly as given, with no trimming, encoding or check.
     */
    public GetExpertDetailRequest(String resourcePath) {
        this.resourcePath = resourcePath;
    }
}
