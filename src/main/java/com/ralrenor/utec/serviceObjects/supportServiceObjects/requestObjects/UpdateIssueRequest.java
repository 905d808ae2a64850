/*
 * Carries a user's reply to an issue as a REST request body: a user response text and an issue ID.
 * Set them either through the two-argument constructor or through the setters after using the
 * empty constructor.
 */
package com.ralrenor.utec.serviceObjects.supportServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class UpdateIssueRequest extends RestRequest {

    private String userResponse;
    private String issueID;

    public String getIssueID() {
        return issueID;
    }

    public String getUserResponse() {
        return userResponse;
    }

    public void setIssueID(final String issueID) {
        this.issueID = issueID;
    }

    public void setUserResponse(final String userResponse) {
        this.userResponse = userResponse;
    }

    @Override
    public String toString() {
        return "UpdateIssueRequest(userResponse=" + this.getUserResponse() + ", issueID=" + this.getIssueID() + ")";
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    public UpdateIssueRequest() {
    }

    /**
     * Arguments are taken response first, then issue ID. Because both are Strings, swapping them
     * still compiles.
     */
    public UpdateIssueRequest(String userResponse, String issueId) {
        this.userResponse = userResponse;
        this.issueID = issueId;
    }
}
