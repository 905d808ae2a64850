/*
 * Response wrapper for one AdditionalPaymentReceiptData, readable through the public field or
 * through getResult; unknown JSON properties are skipped.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.data.AdditionalPaymentReceiptData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetAdminAdditionalPaymentResponse extends RestResponse {
    public AdditionalPaymentReceiptData result;

    /**
     * Private, so callers use the receipt-taking constructor, while Jackson can still create
     * instances through it.
     */
    private GetAdminAdditionalPaymentResponse() {
    }

    /**
     * Assigns the argument to result unchanged, so passing null leaves the response with no
     * receipt.
     */
    public GetAdminAdditionalPaymentResponse(AdditionalPaymentReceiptData additionalPaymentReceiptData) {
        this.result = additionalPaymentReceiptData;
    }

    public AdditionalPaymentReceiptData getResult() {
        return this.result;
    }

    public void setResult(AdditionalPaymentReceiptData result) {
        this.result = result;
    }

    public String toString() {
        return "GetAdminAdditionalPaymentResponse(result=" + getResult() + ")";
    }
}
