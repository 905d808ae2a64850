package com.payu.paymentparamhelper;

/**
 * The hashes a payment needs from the merchant's server. HashGenerator builds each one's hash
 * string by declaration order, so the order stays: payment, payment with standing instruction,
 * authorize, BIN info, then authenticate. hashName is the key the server's hash comes back under;
 * for BIN info it is also the API command.
 */
public enum HashCommand {
    PaymentHash("payment_hash"),
    SiPaymentHash("payment_si_hash"),
    AuthorizePaymentHash("authorize_payment_hash"),
    BinInfoHash("getBinInfo"),
    AuthenticatePaymentHash("authenticate_payment_hash");

    public final String hashName;

    HashCommand(String hashName) {
        this.hashName = hashName;
    }
}
