/*
 * Carries a design resource path, a house design request type and stage, and a pincode as the
 * input for a 3D experience call. The fields are private, so only the getters and setters expose
 * them.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class Experience3DRequest extends RestRequest
{
    private String designResourcePath;
    private String houseDesignRequestType;
    private String houseDesignRequestStage;
    /**
     * A boxed Long, so it is null until setPincode runs; the three-argument constructor never sets
     * it.
     */
    private Long   pincode;

    public Experience3DRequest(){}

    public String getDesignResourcePath()
    {
        return designResourcePath;
    }

    public String getHouseDesignRequestStage()
    {
        return houseDesignRequestStage;
    }

    public String getHouseDesignRequestType()
    {
        return houseDesignRequestType;
    }

    public Long getPincode()
    {
        return pincode;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException
    {

    }

    public void setDesignResourcePath(final String designResourcePath)
    {
        this.designResourcePath = designResourcePath;
    }

    public void setHouseDesignRequestStage(final String houseDesignRequestStage)
    {
        this.houseDesignRequestStage = houseDesignRequestStage;
    }

    public void setHouseDesignRequestType(final String houseDesignRequestType)
    {
        this.houseDesignRequestType = houseDesignRequestType;
    }

    public void setPincode(final Long pincode)
    {
        this.pincode = pincode;
    }

    @Override
    public String toString()
    {
        return "Experience3DRequest(designResourcePath=" + getDesignResourcePath() + ", houseDesignRequestType=" + getHouseDesignRequestType() + ", houseDesignRequestStage=" + getHouseDesignRequestStage() + ", pincode=" + getPincode() + ")";
    }

    /**
     * Leaves pincode null, so a caller that needs one must call setPincode afterwards, or
     * getPincode and toString report null.
     */
    @SuppressWarnings("unused")
    public Experience3DRequest(final String designResourcePath, final String houseDesignRequestType, final String houseDesignRequestStage)
    {
        this.designResourcePath       = designResourcePath;
        this.houseDesignRequestType   = houseDesignRequestType;
        this.houseDesignRequestStage  = houseDesignRequestStage;
    }
}
