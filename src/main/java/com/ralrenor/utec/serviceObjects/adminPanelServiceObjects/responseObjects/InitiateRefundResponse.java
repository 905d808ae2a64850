/*
 * Carries a refund message and a refund id as two public text fields with no accessors.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

public class InitiateRefundResponse extends RestResponse {
    public String message;
    public String refundId;
}
