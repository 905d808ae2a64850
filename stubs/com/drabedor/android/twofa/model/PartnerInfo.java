// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package com.drabedor.android.twofa.model;

import java.io.Serializable;

/** The merchant (partner) a payment is for and its transaction id. */
public class PartnerInfo implements Serializable {
    private String merchantId;
    private String merchantName;
    private String transactionId;

    public PartnerInfo() {
    }

    public PartnerInfo(String merchantId, String merchantName, String transactionId) {
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.transactionId = transactionId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
