package com.payu.paymentparamhelper;

import lombok.Getter;
import lombok.Setter;

/**
 * One payment's parameters as the gateway's payment call takes them: merchant key, transaction,
 * customer, user-defined fields, card reference and the hash the merchant's server made.
 */
@Getter
@Setter
public class PaymentParams extends PaymentParamsBase {
    private String key;
    private String txnId;
    private String amount;
    private String productInfo;
    private String firstName;
    private String email;
    private String udf1;
    private String udf2;
    private String udf3;
    private String udf4;
    private String udf5;
    private String splitPaymentDetails;
    private SiParams siParams;
    private String hash;
    private String sdkInfo;
    private String sdkPlatformData;
    private String cardBin;
    private String cardToken;
}
