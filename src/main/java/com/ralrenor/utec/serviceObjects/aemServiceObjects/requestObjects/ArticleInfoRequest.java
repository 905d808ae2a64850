/*
 * Carries the resource path and type for an article-info request as two mutable strings: a caller
 * creates it empty, fills both through the setters and reads them back through the getters.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

@SuppressWarnings("javadoc")
public class ArticleInfoRequest extends RestRequest {

    private String resourcePath;

    private String type;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    public ArticleInfoRequest() {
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
     * Reads through the getters, so unset fields print as null.
     */
    public String toString() {
        return "ArticleInfoRequest(resourcePath=" + getResourcePath() + ", type=" + getType() + ")";
    }
}
