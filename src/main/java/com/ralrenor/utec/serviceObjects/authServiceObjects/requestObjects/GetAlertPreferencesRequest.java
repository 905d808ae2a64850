/*
 * Carries a user id as a RestRequest, and checkParameters rejects the request when that id is
 * missing.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import android.text.TextUtils;

import com.ralrenor.utec.restObjects.RestRequest;

/**
 * Class GetAlertPreferencesRequest.
 */
public class GetAlertPreferencesRequest extends RestRequest {
    /**
     * Field user id.
     */
    private String userId;

    public GetAlertPreferencesRequest() {
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
        // TextUtils.isEmpty is true for both null and the empty string, so either one throws
        // IllegalArgumentException. A single space has length one and passes.
        if (TextUtils.isEmpty(userId)) throw new IllegalArgumentException("User Id can't be null.");
    }

    /**
     * Method returns user Id.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Method sets user id.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "GetAlertPreferencesRequest(" +
                "userId=" + this.getUserId() +
                ")";
    }

    /**
     * Stores the id without validating it. The check runs only when checkParameters is called.
     */
    public GetAlertPreferencesRequest(String userId) {
        this.userId = userId;
    }
}
