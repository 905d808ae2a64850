/*
 * Holds an invoice's file URL and invoice number; Jackson reads it through the no-argument
 * constructor and setters and ignores unknown JSON properties.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentInvoiceData {
    private String fileUrl              = null;
    private String invoiceNo            = null;

    /**
     * Fills both fields when code builds the object itself.
     */
    public PaymentInvoiceData(final String fileUrl, final String invoiceNo) {
        this.fileUrl = fileUrl;
        this.invoiceNo = invoiceNo;
    }
}
