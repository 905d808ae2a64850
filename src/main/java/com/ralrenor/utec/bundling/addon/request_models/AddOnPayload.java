/*
 * Groups a user type, a service type, a TotalServices tree and a base path string into one payload
 * object that Jackson fills from JSON. Properties in the input that match no field are skipped
 * instead of failing the read.
 */
package com.ralrenor.utec.bundling.addon.request_models;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddOnPayload {

    public String userType;

    public String serviceType;

    /**
     * Starts as an empty TotalServices so an instance from the no-argument constructor has a
     * non-null tree; the four-argument constructor and the setter replace it, null included.
     */
    public TotalServices totalServices = new TotalServices();

    public String s3BasePath;

    public AddOnPayload(String userType, String serviceType, TotalServices totalServices, String s3BasePath) {
        this.userType = userType;
        this.serviceType = serviceType;
        this.totalServices = totalServices;
        this.s3BasePath = s3BasePath;
    }

    public AddOnPayload() {
    }


    public String getS3BasePath() {
        return s3BasePath;
    }

    public String getServiceType() {
        return serviceType;
    }

    public TotalServices getTotalServices() {
        return totalServices;
    }

    public String getUserType() {
        return userType;
    }

    public void setS3BasePath(String s3BasePath) {
        this.s3BasePath = s3BasePath;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setTotalServices(TotalServices totalServices) {
        this.totalServices = totalServices;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @Override
    public String toString() {
        // Pulls in the whole nested TotalServices text, so the output grows with the number of
        // services.
        return "AddOnPayload(userType=" + this.getUserType() + ", serviceType=" + this.getServiceType() + ", totalServices=" + this.getTotalServices() + ", s3BasePath=" + this.getS3BasePath() + ")";
    }
}
