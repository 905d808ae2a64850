/*
 * Holds the values sent when drafting a service request: a request type, a mobile number, a
 * source, a user type and a platform id. Each value is reachable through a public field and a
 * matching getter, and is set either through setters or through the five-argument constructor.
 * Unknown JSON properties are ignored on read, so extra keys in a payload do not stop
 * deserialization.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * This is the request object for creating a new service request
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DraftSrRequest extends RestRequest
{
    public String serviceRequestType;
    /**
     * A primitive long, so an absent or unset number reads as 0 rather than null, and a caller
     * cannot tell "not given" from zero.
     */
    public long mobileNumber;
    public String sourceOfRequest;
    public String userType;
    /**
     * Boxed, unlike mobileNumber, so it stays null until set, and toString then prints
     * "platformId=null".
     */
    public Integer platformId;

    /**
     * A no-argument constructor lets Jackson create the object before it fills the fields.
     */
    public DraftSrRequest()
    {
    }

    @SuppressWarnings("unused")
    public long getMobileNumber()
    {
        return mobileNumber;
    }

    public Integer getPlatformId()
    {
        return platformId;
    }

    public String getServiceRequestType()
    {
        return serviceRequestType;
    }

    public String getSourceOfRequest()
    {
        return sourceOfRequest;
    }

    @SuppressWarnings("unused")
    public String getUserType()
    {
        return userType;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException
    {

    }

    public void setMobileNumber(final long mobileNumber)
    {
        this.mobileNumber = mobileNumber;
    }

    public void setPlatformId(final Integer platformId)
    {
        this.platformId = platformId;
    }

    public void setServiceRequestType(final String serviceRequestType)
    {
        this.serviceRequestType = serviceRequestType;
    }

    public void setSourceOfRequest(final String sourceOfRequest)
    {
        this.sourceOfRequest = sourceOfRequest;
    }

    @SuppressWarnings("unused")
    public void setUserType(final String userType)
    {
        this.userType = userType;
    }

    @Override
    public String toString()
    {
        return "DraftSrRequest(serviceRequestType=" + this.getServiceRequestType() + ", mobileNumber=" + this
                .getMobileNumber() + ", sourceOfRequest=" + this.getSourceOfRequest() + ", userType=" + this
                .getUserType() + ", platformId=" + this.getPlatformId() + ")";
    }

    /**
     * Three of the parameters are Strings and only their position separates them, so a call that
     * swaps serviceRequestType, sourceOfRequest or userType still compiles.
     */
    public DraftSrRequest(final String serviceRequestType, final long mobileNumber, final String sourceOfRequest, final String userType, final Integer platformId)
    {
        this.serviceRequestType = serviceRequestType;
        this.mobileNumber = mobileNumber;
        this.sourceOfRequest = sourceOfRequest;
        this.userType = userType;
        this.platformId = platformId;
    }
}
