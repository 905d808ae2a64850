/*
 * Declares six enum constants, from BOBD at ordinal 0 to FEDED at 5.
 */
package com.payu.paymentparamhelper;

public enum NetBankingCode {
    BOBD,
    CITID,
    HDFCD,
    KOTAKD,
    SBID,
    FEDED
}
