// Stand-in for the 3DS2 SDK core (not in the first commit, not served).
package com.elvevio.threeds2.sdk.event;

/** The error message of a 3DS2 protocol error. */
public class ErrorMessage {
    private final String errorCode;
    private final String errorDescription;

    public ErrorMessage(String errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
