/*
 * Holds the resource path and type sent with a customer-call request; the object starts with both
 * fields null and they are filled by setters, then read back by getters.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

@SuppressWarnings("javadoc")
public class GetCustomerCallRequest extends RestRequest {

    private String resourcePath;

    private String type;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    public GetCustomerCallRequest() {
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
     * A path set to "/a" with no type set yields GetCustomerCallRequest(resourcePath=/a,
     * type=null).
     */
    public String toString() {
        return "GetCustomerCallRequest(resourcePath=" + getResourcePath() + ", type=" + getType() + ")";
    }
}
