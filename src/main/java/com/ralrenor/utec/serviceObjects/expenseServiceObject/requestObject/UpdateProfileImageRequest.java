/*
 * Carries a list of TrackerRequest file entries plus an endpoint string for a profile image
 * update.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.TrackerRequest;

import java.util.List;

public class UpdateProfileImageRequest extends RestRequest {
    /**
     * The constructor and setter store the caller's list reference, so later changes to that list
     * show through this request.
     */
    private List<TrackerRequest> fileObjects;
    /**
     * Not set by either constructor; stays null until setEndPoint runs.
     */
    private String endPoint;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    public UpdateProfileImageRequest(List<TrackerRequest> fileObjects) {
        this.fileObjects = fileObjects;
    }

    public UpdateProfileImageRequest() {

    }

    public String getEndPoint() {
        return endPoint;
    }

    public List<TrackerRequest> getFileObjects() {
        return fileObjects;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setFileObjects(List<TrackerRequest> fileObjects) {
        this.fileObjects = fileObjects;
    }

    @Override
    public String toString() {
        return "UpdateProfileImageRequest(endPoint=" + this.getEndPoint() + ", fileObjects=" + this.getFileObjects() + ")";
    }
}
