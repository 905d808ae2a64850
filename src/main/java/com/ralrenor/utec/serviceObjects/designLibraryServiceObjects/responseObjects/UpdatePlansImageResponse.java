/*
 * Describes the reply to a plans image update: a base path string plus a list of PlansUploadURL
 * entries. Both are set through setters, and the private no-argument constructor means code
 * outside the class cannot create it with new.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PlansUploadURL;

import java.util.List;

public class UpdatePlansImageResponse extends RestResponse {
    /**
     * No status or request id overrides are declared here, so those values come from the
     * superclass.
     */
    private String s3BasePath;
    private List<PlansUploadURL> arrUploadURL;

    private UpdatePlansImageResponse() {
    }

    public List<PlansUploadURL> getArrUploadURL() {
        return this.arrUploadURL;
    }

    public String getS3BasePath() {
        return this.s3BasePath;
    }

    public void setArrUploadURL(final List<PlansUploadURL> arrUploadURL) {
        this.arrUploadURL = arrUploadURL;
    }

    public void setS3BasePath(final String s3BasePath) {
        this.s3BasePath = s3BasePath;
    }

    @Override
    public String toString() {
        String description = "UpdatePlansImageResponse(s3BasePath=" + this.getS3BasePath() + ", arrUploadURL=" + this.getArrUploadURL() + ")";
        return description;
    }
}
