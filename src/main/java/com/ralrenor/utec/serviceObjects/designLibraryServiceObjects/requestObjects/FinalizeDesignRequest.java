/*
 * Bundles three strings: a user service request id, a resource path and a design type. They are
 * filled either by the three-argument constructor or by the no-argument constructor followed by
 * the setters.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

/**
 * This is the request object for finalizing a design.
 */
public class FinalizeDesignRequest extends RestRequest
{
    /**
     * Kept as a String, unlike the long and Long ids in the other request classes, so it is not
     * parsed or checked as a number here.
     */
    private String userServiceRequestId;
    private String resourcePath;
    private String designType;


    /**
     * All three parameters are Strings, so the compiler cannot catch them being passed in the
     * wrong order.
     */
    public FinalizeDesignRequest(final String userServiceRequestId, final String resourcePath, final String designType)
    {
        this.userServiceRequestId = userServiceRequestId;
        this.resourcePath = resourcePath;
        this.designType = designType;
    }

    public String getDesignType()
    {
        return designType;
    }

    public String getResourcePath()
    {
        return resourcePath;
    }

    public String getUserServiceRequestId()
    {
        return userServiceRequestId;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException
    {

    }

    public void setDesignType(final String designType)
    {
        this.designType = designType;
    }

    public void setResourcePath(final String resourcePath)
    {
        this.resourcePath = resourcePath;
    }

    public void setUserServiceRequestId(final String userServiceRequestId)
    {
        this.userServiceRequestId = userServiceRequestId;
    }

    @Override
    public String toString()
    {
        return "FinalizeDesignRequest(userServiceRequestId=" + this.getUserServiceRequestId() + ", resourcePath=" + this
                .getResourcePath() + ", designType=" + this.getDesignType() + ")";
    }

    /**
     * Leaves all three fields null until the setters run.
     */
    public FinalizeDesignRequest()
    {
    }
}
