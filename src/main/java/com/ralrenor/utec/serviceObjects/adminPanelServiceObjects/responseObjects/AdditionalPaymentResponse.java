/*
 * Response wrapper that holds one PaymentData result, and Jackson skips any JSON properties this
 * class does not declare.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PaymentData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdditionalPaymentResponse extends RestResponse {
    private PaymentData result;

    /**
     * The private no-arg constructor keeps outside code on the one-argument constructor, while
     * Jackson can still create an instance reflectively and then fill it through setResult.
     */
    private AdditionalPaymentResponse() {
    }

    public AdditionalPaymentResponse(PaymentData result) {
        this.result = result;
    }

    public PaymentData getResult() {
        return this.result;
    }

    public void setResult(PaymentData result) {
        this.result = result;
    }

    public String toString() {
        return "AdditionalPaymentResponse(result=" + getResult() + ")";
    }
}
