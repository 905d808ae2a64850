/*
 * Carries one refresh token string as a RestRequest, set either through the one-argument
 * constructor or through the setter.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

/**
 * LogoutRequest.
 */

public class LogoutRequest extends RestRequest {
    //request body

    /**
     * Field refresh token.
     */
    private String refreshToken;

    public LogoutRequest() {
    }

    /**
     * Method returns refresh token.
     */
    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Method sets refresh token.
     */
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * Performs no validation, so a request holding a null or empty token passes this step
     * unchanged.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        return "LogoutRequest(" +
                "refreshToken=" + this.getRefreshToken() +
                ")";
    }

    /**
     * Stores the token exactly as given.
     */
    public LogoutRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
