/*
 * Carries a resource path and a type for a permission-disclaimer request as two private mutable
 * strings, reached only through the getters and setters in this class.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class GetPermissionDisclaimer  extends RestRequest {
    private String resourcePath;
    private  String type;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    public GetPermissionDisclaimer() {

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
     * Builds the text from the getters, giving GetPermissionDisclaimer(resourcePath=null,
     * type=null) when neither setter has run.
     */
    @Override
    public String toString() {
        return "GetPermissionDisclaimer(resourcePath=" + getResourcePath() + ", type=" + getType() + ")";
    }

}
