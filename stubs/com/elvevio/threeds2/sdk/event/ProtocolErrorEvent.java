// Stand-in for the 3DS2 SDK core (not in the first commit, not served).
package com.elvevio.threeds2.sdk.event;

/** A challenge that failed on a 3DS2 protocol error. */
public class ProtocolErrorEvent {
    private final ErrorMessage errorMessage;
    private final String sdkTransactionID;

    public ProtocolErrorEvent(ErrorMessage errorMessage, String sdkTransactionID) {
        this.errorMessage = errorMessage;
        this.sdkTransactionID = sdkTransactionID;
    }

    public ErrorMessage getErrorMessage() {
        return errorMessage;
    }

    public String getSdkTransactionID() {
        return sdkTransactionID;
    }
}
