/*
 * Carries a resource path and a type for a budget-disclaimer request; both strings are null after
 * the empty constructor until their setters run.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class GetBudgetDisclaimer  extends RestRequest {
    private String resourcePath;
    private String type;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    public GetBudgetDisclaimer() {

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
     * Builds the text from the getters, giving GetBudgetDisclaimer(resourcePath=null, type=null)
     * before any setter is called.
     */
    @Override
    public String toString() {
        return "GetBudgetDisclaimer(resourcePath=" + getResourcePath() + ", type=" + getType() + ")";
    }

}
