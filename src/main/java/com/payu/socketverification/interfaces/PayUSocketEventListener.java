package com.payu.socketverification.interfaces;

/**
 * Told when verification fails (code and reason) or the user cancels the transaction.
 */
public interface PayUSocketEventListener {
    void errorReceived(int errorCode, String errorMessage);

    void transactionCancelled();
}
