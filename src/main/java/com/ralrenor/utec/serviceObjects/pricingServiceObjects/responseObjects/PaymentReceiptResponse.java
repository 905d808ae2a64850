/*
 * Maps a reply whose receipt data sits under result; unknown keys in the JSON are ignored.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.PaymentReceiptData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentReceiptResponse extends RestResponse {
    /**
     * Public and also exposed through accessors, so code may change it either way; it stays null
     * if the reply lacks result.
     */
    public PaymentReceiptData result;

    private PaymentReceiptResponse() {

    }

    public PaymentReceiptData getResult() {
        return result;
    }

    public void setResult(final PaymentReceiptData result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "PaymentReceiptResponse(result=" + this.getResult() + ")";
    }
}
