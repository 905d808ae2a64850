/*
 * Carries one language code string as a RestRequest, set either through the one-argument
 * constructor or through the setter. checkParameters accepts any value, including null or empty.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class PostChangeLanguageRequest extends RestRequest {
    //request body

    /**
     * Field language code.
     */
    private String languageCode;

    public PostChangeLanguageRequest() {
    }

    /**
     * Method returns language code.
     */
    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * Method sets language code.
     */
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        return "PostChangeLanguageRequest(" +
                "languageCode=" + this.getLanguageCode() +
                ")";
    }

    /**
     * Stores the code as given. No format check is made here or in checkParameters, so any string
     * passes.
     */
    public PostChangeLanguageRequest(final String languageCode) {
        this.languageCode = languageCode;
    }
}
