/*
 * Builds a URL-encoded key=value body from one PaymentParams and a payment mode.
 * getPaymentPostParams first checks four required fields, then appends every field in a fixed
 * order through append, and wraps the outcome in PostData. The params and mode are fixed at
 * construction and read only when getPaymentPostParams runs, so after the params change a second
 * call gives a new body.
 */
package com.payu.paymentparamhelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Turns PaymentParams into the form body of the gateway's payment call for one payment mode (pg),
 * refusing it when a required field is missing.
 */
public class PaymentPostParams {
    /** Error code for a missing mandatory parameter. */
    public static final int MANDATORY_PARAM_MISSING = 5002;

    private final PaymentParams params;
    private final String paymentMode;

    public PaymentPostParams(PaymentParams params, String paymentMode) {
        this.params = params;
        this.paymentMode = paymentMode;
    }

    public PostData getPaymentPostParams() {
        // The checks run in this order and stop at the first gap. With both txnid and hash blank,
        // the error names txnid. A value made only of spaces counts as missing.
        String[][] required = {{"key", params.getKey()}, {"txnid", params.getTxnId()},
                {"amount", params.getAmount()}, {"hash", params.getHash()}};
        for (String[] field : required) {
            if (field[1] == null || field[1].trim().isEmpty()) {
                return new PostData("ERROR", MANDATORY_PARAM_MISSING, "Mandatory param " + field[0] + " is missing");
            }
        }
        StringBuilder body = new StringBuilder();
        append(body, "key", params.getKey());
        append(body, "txnid", params.getTxnId());
        append(body, "amount", params.getAmount());
        append(body, "productinfo", params.getProductInfo());
        append(body, "firstname", params.getFirstName());
        append(body, "email", params.getEmail());
        append(body, "udf1", params.getUdf1());
        append(body, "udf2", params.getUdf2());
        append(body, "udf3", params.getUdf3());
        append(body, "udf4", params.getUdf4());
        append(body, "udf5", params.getUdf5());
        // pg carries the paymentMode passed to the constructor, and a null mode is dropped like
        // any other field. The verified hash is appended last.
        append(body, "pg", paymentMode);
        append(body, "store_card_token", params.getCardToken());
        append(body, "splitRequest", params.getSplitPaymentDetails());
        append(body, "sdk_platform", params.getSdkPlatformData());
        append(body, "hash", params.getHash());
        return new PostData("SUCCESS", 0, body.toString());
    }

    /** Adds key=value (URL-encoded) with a leading '&' after the first field; null values are left out. */
    private static void append(StringBuilder body, String key, String value) {
        if (value == null) {
            return;
        }
        // The separator is added before every field but the first, so a single field gives
        // "key=value" with no stray '&'.
        if (body.length() > 0) {
            body.append('&');
        }
        try {
            body.append(key).append('=').append(URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            throw new IllegalStateException(e);
        }
    }
}
