package com.payu.socketverification.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Values of the verification server's answers.
 */
public final class PayUNetworkConstant {
    /** Results (lower case) that mean the payment is not final yet, so polling goes on. */
    public static final List<String> PENDING_STATUS_LIST = Collections.unmodifiableList(
            Arrays.asList("pending", "in progress", "initiated"));

    private PayUNetworkConstant() {
    }
}
