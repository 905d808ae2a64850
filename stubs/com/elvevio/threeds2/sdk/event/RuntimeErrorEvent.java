// Stand-in for the 3DS2 SDK core (not in the first commit, not served).
package com.elvevio.threeds2.sdk.event;

/** A challenge that failed inside the SDK: code and message. */
public class RuntimeErrorEvent {
    private final String errorCode;
    private final String errorMessage;

    public RuntimeErrorEvent(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
