/*
 * Response wrapper for one CollectAdditionalPaymentData result, exposed both as a public field and
 * through accessors; unknown JSON properties are ignored when reading.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.data.CollectAdditionalPaymentData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CollectAdditionalPaymentResponse extends RestResponse {
    public CollectAdditionalPaymentData result;

    /**
     * Private, so code outside the class must supply the result through the public constructor,
     * though Jackson can still use it when reading JSON.
     */
    private CollectAdditionalPaymentResponse() {
    }

    public CollectAdditionalPaymentResponse(CollectAdditionalPaymentData result) {
        this.result = result;
    }

    public CollectAdditionalPaymentData getResult() {
        return this.result;
    }

    public void setResult(CollectAdditionalPaymentData result) {
        this.result = result;
    }

    public String toString() {
        return "CollectAdditionalPaymentResponse(result=" + getResult() + ")";
    }
}
