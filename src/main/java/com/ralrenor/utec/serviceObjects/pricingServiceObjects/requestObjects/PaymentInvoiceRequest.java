/*
 * Request naming an invoice by service request id, user id and transaction id, all boxed Longs
 * that start null; Lombok names the Txnid accessors getTxnid and setTxnid.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@SuppressWarnings("unused")
@Getter
@Setter
@ToString
public class PaymentInvoiceRequest extends RestRequest {
    private Long serviceRequestId                    = null;
    private Long userId                    = null;
    private Long Txnid                    = null;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
