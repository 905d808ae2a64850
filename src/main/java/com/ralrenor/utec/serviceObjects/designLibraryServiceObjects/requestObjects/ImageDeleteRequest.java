/*
 * Names a module and the list of image ids to delete within it.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

public class ImageDeleteRequest extends RestRequest
{

    private String moduleName;
    /**
     * The setter keeps the caller's own list, not a copy, so later changes to that list also
     * change this request.
     */
    private List<Integer> imageIds;

    public List<Integer> getImageIds()
    {
        return imageIds;
    }

    public String getModuleName()
    {
        return moduleName;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException
    {

    }

    public void setImageIds(final List<Integer> imageIds)
    {
        this.imageIds = imageIds;
    }

    public void setModuleName(final String moduleName)
    {
        this.moduleName = moduleName;
    }

    @Override
    public String toString()
    {
        // Uses the list's own toString, so ids 3 and 7 print as "imageIds=[3, 7]".
        return "ImageDeleteRequest(imageIds=" + this.getImageIds() + ", moduleName=" + this.getModuleName() + ")";
    }
}
