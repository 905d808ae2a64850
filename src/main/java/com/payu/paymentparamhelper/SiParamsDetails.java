package com.payu.paymentparamhelper;

/**
 * The billing schedule of a standing instruction (recurring payment), hashed with the payment.
 */
public class SiParamsDetails {
    public String billingAmount;
    public String billingCurrency;
    public String billingCycle;
    public int billingInterval;
    public String paymentStartDate;
    public String paymentEndDate;
    public String remarks;
}
