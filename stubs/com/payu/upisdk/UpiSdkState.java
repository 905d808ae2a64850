// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.upisdk;

import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.wrapper.BaseWrapper;

import java.util.HashSet;
import java.util.Set;

/** State the UPI SDK's wrappers share: the merchant callback, the apps found usable, the active wrapper. */
public enum UpiSdkState {
    SINGLETON;

    public PayUUPICallback upiCallback;
    public final Set<String> availablePaymentOptions = new HashSet<>();
    public BaseWrapper currentWrapper;
}
