/*
 * Maps a reply whose invoice data sits under result, ignoring any JSON keys the class does not
 * declare.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.PaymentInvoiceData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentInvoiceResponse extends RestResponse {
    /**
     * The field is private, so binding goes through setResult; it stays null if the reply lacks
     * result.
     */
    private PaymentInvoiceData result;

    private PaymentInvoiceResponse() {

    }

    public PaymentInvoiceData getResult() {
        return result;
    }

    public void setResult(final PaymentInvoiceData result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Delegates to the payload's own toString, printing null when it is absent.
        return "PaymentInvoiceResponse(result=" + this.getResult() + ")";
    }
}
