/*
 * An empty abstract class; it cannot be instantiated, only extended.
 */
package com.payu.paymentparamhelper;

public abstract class PaymentParamsBase {
}
