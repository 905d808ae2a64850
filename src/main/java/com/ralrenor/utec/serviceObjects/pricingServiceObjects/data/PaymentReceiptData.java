/*
 * Holds a receipt download link and payment status as public fields; Jackson uses the no-argument
 * constructor and ignores unknown properties, and the two-argument constructor lets code build one
 * directly.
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
public class PaymentReceiptData {
    public String downloadLink         = null;
    public String paymentStatus        = null;

    public PaymentReceiptData(final String downloadLink, final String paymentStatus) {
        this.downloadLink = downloadLink;
        this.paymentStatus = paymentStatus;
    }
}
