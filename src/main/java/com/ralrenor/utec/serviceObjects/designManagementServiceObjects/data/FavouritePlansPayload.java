/*
 * Holds a deserialized list of plan entries together with two base-path strings, one of them for
 * thumbnails. Jackson fills it through the no-argument constructor and the setters, and it skips
 * JSON keys that match no property rather than failing the read.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FavouritePlansPayload {
    /**
     * Null until set. The setter stores the caller's list itself, so later changes to that list
     * show here.
     */
    private ArrayList<PayloadResponse> response;
    private String s3BasePath;
    private String s3BasePathThumbnail;

    public FavouritePlansPayload() {
    }

    public ArrayList<PayloadResponse> getResponse() {
        return this.response;
    }

    public String getS3BasePath() {
        return this.s3BasePath;
    }

    public String getS3BasePathThumbnail() {
        return this.s3BasePathThumbnail;
    }

    public void setResponse(final ArrayList<PayloadResponse> response) {
        this.response = response;
    }

    public void setS3BasePath(final String s3BasePath) {
        this.s3BasePath = s3BasePath;
    }

    public void setS3BasePathThumbnail(final String s3BasePathThumbnail) {
        this.s3BasePathThumbnail = s3BasePathThumbnail;
    }

    @Override
    public String toString() {
        return "FavouritePlansPayload(response=" + this.getResponse() + ", s3BasePath=" + this.getS3BasePath() + ", s3BasePathThumbnail=" + this.getS3BasePathThumbnail() + ")";
    }

    /**
     * Assigns all three fields directly, so a payload can be built in code without Jackson.
     */
    public FavouritePlansPayload(final ArrayList<PayloadResponse> response, final String s3BasePath, final String s3BasePathThumbnail) {
        this.response = response;
        this.s3BasePath = s3BasePath;
        this.s3BasePathThumbnail = s3BasePathThumbnail;
    }
}
