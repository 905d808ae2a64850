/*
 * Describes one payment on a service request, listed in GetSrDetailsData.paymentDetails; it is
 * Serializable.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Getter
@Setter
public class PaymentDetailsNew implements Serializable {
    public float tax;
    public String paidOn;
    public String invoice = null;
    public String receipt = null;
    /**
     * These are boxed Floats, unlike the primitive tax, so they stay null when absent while tax
     * defaults to 0.0.
     */
    public Float discount, subTotal, netAmount, amountPaid;
}
