/*
 * Holds a PDF information reply whose body binds into PdfInfoResult under "payload"; Jackson uses
 * the private constructor and setter and skips unknown properties. The public one-argument
 * constructor builds a filled instance directly.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PdfInfoResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PDFResponse extends RestResponse {
    private PdfInfoResult payload;

    private PDFResponse() {
    }


    public PdfInfoResult getPayload() {
        return this.payload;
    }


    public void setPayload(final PdfInfoResult payload) {
        this.payload = payload;
    }


    @Override
    public String toString() {
        // Only the payload appears in this text; status and request id are left out.
        String description = "PDFResponse(payload=" + this.getPayload() + ")";
        return description;
    }

    public PDFResponse(final PdfInfoResult payload) {
        this.payload = payload;
    }
}
