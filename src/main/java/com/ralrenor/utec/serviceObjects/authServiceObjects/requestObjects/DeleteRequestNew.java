/*
 * Carries a nullable platform id and active flag as a RestRequest. They are filled either by the
 * two-argument constructor or by the setters, and checkParameters accepts any values.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

/**
 * DeleteRequestNew.
 */

public class DeleteRequestNew extends RestRequest {
    //request body

    /**
     * Field platform id.
     */
    public Integer platformId;

    /**
     * Field is active.
     */
    public Boolean isActive;

    public DeleteRequestNew() {
    }

    /**
     * Method returns is active.
     */

    public Boolean getIsActive() {
        return isActive;
    }

    /**
     * Method returns  platform id.
     */

    public Integer getPlatformId() {
        return platformId;
    }

    /**
     * Method sets is active.
     */

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Method sets platform id.
     */

    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }


    /**
     * Performs no check, so a request built with the no-argument constructor and never set passes
     * with both fields null.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }


    @Override
    public String toString() {
        // Prints platformId before isActive, e.g. DeleteRequestNew(platformId=2, isActive=false),
        // and shows null for any field that was never set.
        return "DeleteRequestNew(" +
                "platformId=" + this.getPlatformId() +
                ", isActive=" + this.getIsActive() +
                ")";
    }

    public DeleteRequestNew(Integer platformId, Boolean isActive) {
        this.platformId = platformId;
        this.isActive = isActive;

    }

}
