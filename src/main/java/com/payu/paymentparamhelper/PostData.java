package com.payu.paymentparamhelper;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * What PaymentPostParams made: status "SUCCESS" with the form body as result, or "ERROR" with a
 * code and the reason as result.
 */
@Getter
@AllArgsConstructor
public class PostData {
    private final String status;
    private final int code;
    private final String result;
}
