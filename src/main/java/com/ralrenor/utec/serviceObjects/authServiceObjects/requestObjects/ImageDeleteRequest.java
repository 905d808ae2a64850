/*
 * Carries a list of image ids and a module name as a RestRequest. Both are filled through the
 * setters, because the single constructor takes no arguments.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

public class ImageDeleteRequest extends RestRequest {
    //request body
    private List<Integer> imageIds;
    private String moduleName;

    public ImageDeleteRequest() {
    }

    /**
     * Returns the same list reference the setter received, so later changes to that list by the
     * caller show up in this request.
     */
    public List<Integer> getImageIds() {
        return imageIds;
    }

    public void setImageIds(List<Integer> imageIds) {
        this.imageIds = imageIds;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * Performs no check, so a null or empty id list and a null module name both pass.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        return "ImageDeleteRequest(" +
                "imageIds=" + this.getImageIds() +
                ", moduleName=" + this.getModuleName() +
                ")";
    }
}
