/*
 * Carries a language code and an optional platform id as a RestRequest. The three constructors
 * differ only in which of the two fields they fill, and checkParameters accepts any combination,
 * including both null.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

/**
 * PostChangeLanguageRequestNew.
 */

public class PostChangeLanguageRequestNew extends RestRequest {
    //request body

    /**
     * Field language code.
     */
    private String languageCode;

    /**
     * Field platform Id.
     */
    public Integer platformId;

    public PostChangeLanguageRequestNew() {
    }

    /**
     * Method returns language code.
     */
    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * Method returns PLATFORM ID.
     */
    public Integer getPlatformId() {
        return this.platformId;
    }

    /**
     * Method sets language code.
     */
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * Method sets PLATFORM ID.
     */
    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }


    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        // Prints languageCode before platformId, e.g.
        // PostChangeLanguageRequestNew(languageCode=en, platformId=1).
        return "PostChangeLanguageRequestNew(" +
                "languageCode=" + this.getLanguageCode() +
                ", platformId=" + this.getPlatformId() +
                ")";
    }

    /**
     * Fills both fields as given. platformId is a boxed Integer, so null is accepted.
     */
    public PostChangeLanguageRequestNew(final String languageCode, Integer platformId) {
        this.languageCode = languageCode;
        this.platformId = platformId;
    }

    /**
     * Leaves platformId null, so toString shows platformId=null and the request carries only the
     * language code.
     */
    public PostChangeLanguageRequestNew(String languageCode) {
        this.languageCode = languageCode;
    }
}
