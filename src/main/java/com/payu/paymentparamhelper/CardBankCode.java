/*
 * Declares three enum constants, in ordinal order ZEST, HDFCCL and ICICIC.
 */
package com.payu.paymentparamhelper;

public enum CardBankCode {

    ZEST,

    HDFCCL,
    ICICIC
}
