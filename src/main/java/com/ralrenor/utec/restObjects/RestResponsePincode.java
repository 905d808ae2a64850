/*
 * Abstract base whose subclasses supply checkParameters, declared to reject bad values with
 * IllegalArgumentException.
 */
package com.ralrenor.utec.restObjects;

@SuppressWarnings("WeakerAccess")
public abstract class RestResponsePincode {
    public RestResponsePincode() {
    }

    public abstract void checkParameters() throws IllegalArgumentException;
}
