/*
 * Wraps a single FaqsData result in a REST response. Jackson skips unknown JSON properties when
 * reading it, so extra fields in the body don't fail deserialization.
 */
package com.ralrenor.utec.serviceObjects.supportServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.supportServiceObjects.data.FaqsData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FAQsDetailResponse extends RestResponse {

    private FaqsData result;

    public FaqsData getResult() {
        return result;
    }

    public void setResult(final FaqsData result) {
        this.result = result;
    }

    private FAQsDetailResponse() {

    }

    @Override
    public String toString() {
        return "FAQsDetailResponse(result=" + this.getResult() + ")";
    }
}
