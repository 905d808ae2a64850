/*
 * Maps a reply carrying transaction-id data under result, skipping JSON keys it does not know.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.TransactionIdData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TransactionIdResponse extends RestResponse {
    /**
     * Null until bound or set.
     */
    public TransactionIdData result;

    /**
     * Private, so only reflective binding or the class itself can create an instance.
     */
    private TransactionIdResponse() {

    }

    public TransactionIdData getResult() {
        return result;
    }

    public void setResult(final TransactionIdData result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "TransactionIdResponse(result=" + this.getResult() + ")";
    }
}
