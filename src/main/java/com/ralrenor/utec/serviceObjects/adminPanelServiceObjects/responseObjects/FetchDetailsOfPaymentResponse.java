/*
 * Response wrapper that holds a list of PaymentDetails as its result; JSON properties without a
 * matching member are ignored.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.data.PaymentDetails;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FetchDetailsOfPaymentResponse extends RestResponse {
    public List<PaymentDetails> result;

    private FetchDetailsOfPaymentResponse() {
    }

    /**
     * Stores the given list reference without copying it, so later changes to that list show
     * through getResult.
     */
    public FetchDetailsOfPaymentResponse(List<PaymentDetails> result) {
        this.result = result;
    }

    public List<PaymentDetails> getResult() {
        return this.result;
    }

    public void setResult(List<PaymentDetails> result) {
        this.result = result;
    }

    public String toString() {
        return "FetchDetailsOfPaymentResponse(result=" + getResult() + ")";
    }
}
