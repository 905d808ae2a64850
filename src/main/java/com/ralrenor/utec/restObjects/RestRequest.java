package com.ralrenor.utec.restObjects;

import com.ralrenor.utec.values.Constants;

/**
 * Abstract base class of rest requests. Sub-classes provide specific request objects
 * enclosing the data needed for a particular request and check the validity of that
 * data in {@link #checkParameters()}.
 */
public abstract class RestRequest {

    /**
     * Every request starts with the application id from Constants; a caller may override it with
     * the setter.
     */
    public Long appId = Constants.APP_ID;

    /**
     * Subclasses throw IllegalArgumentException when their data is invalid.
     */
    public abstract void checkParameters() throws IllegalArgumentException;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }
}
