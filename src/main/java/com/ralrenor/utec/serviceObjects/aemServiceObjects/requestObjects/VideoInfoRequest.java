/*
 * Holds the resource path and type for a video-info request; a caller creates it with the empty
 * constructor and sets both strings before reading them back through the getters.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

@SuppressWarnings("javadoc")
public class VideoInfoRequest extends RestRequest {

    private String resourcePath;

    private String type;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    public VideoInfoRequest() {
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
     * Reads both fields through the getters; a field not yet set prints as null.
     */
    public String toString() {
        return "VideoInfoRequest(resourcePath=" + getResourcePath() + ", type=" + getType() + ")";
    }
}
