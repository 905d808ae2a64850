package com.payu.paymentparamhelper;

/**
 * Standing-instruction part of a payment: the billing schedule and whether it is sent with the
 * hash.
 */
public class SiParams {
    public SiParamsDetails siDetails;
    public boolean includeFlag;
}
