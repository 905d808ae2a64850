/*
 * Holds the resource path and type for a request for home carousel images; it is built empty,
 * given its two strings through the setters, and read through the matching getters.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

@SuppressWarnings("javadoc")
public class GetHomeCarouselImagesRequest extends RestRequest {

    private String resourcePath;

    private String type;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    public GetHomeCarouselImagesRequest() {
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public String getType() {
        return type;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Each field is read through its getter, so a field that was never set appears as null in the
     * text.
     */
    public String toString() {
        return "GetHomeCarouselImagesRequest(resourcePath=" + getResourcePath() + ", type=" + getType() + ")";
    }
}
