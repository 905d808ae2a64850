// Stand-in for the 3DS2 SDK core (not in the first commit, not served).
package com.elvevio.threeds2.sdk.event;

/** A challenge that ended: the SDK transaction id and the transaction status. */
public class CompletionEvent {
    private final String sdkTransactionID;
    private final String transactionStatus;

    public CompletionEvent(String sdkTransactionID, String transactionStatus) {
        this.sdkTransactionID = sdkTransactionID;
        this.transactionStatus = transactionStatus;
    }

    public String getSdkTransactionID() {
        return sdkTransactionID;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }
}
