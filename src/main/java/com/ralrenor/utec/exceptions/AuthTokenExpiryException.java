/*
 * Checked exception, built with or without a message, that callers must catch or declare.
 */
package com.ralrenor.utec.exceptions;

public class AuthTokenExpiryException extends Exception {
    public AuthTokenExpiryException() {
        super();
    }

    public AuthTokenExpiryException(String message) {
        super(message);
    }
}
