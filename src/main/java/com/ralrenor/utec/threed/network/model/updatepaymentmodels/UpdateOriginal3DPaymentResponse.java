/*
 * Models the reply to a 3D payment update: a status, a request id and a result string, each null
 * until a setter or the three-argument constructor fills it.
 */
package com.ralrenor.utec.threed.network.model.updatepaymentmodels;

import com.ralrenor.utec.restObjects.RestResponse;

public class UpdateOriginal3DPaymentResponse extends RestResponse {

    private String status = null;
    private String requestId = null;
    private String result = null;

    /**
     * Leaves all three fields null, for filling through the setters.
     */
    public UpdateOriginal3DPaymentResponse() {

    }


    @Override
    public String getStatus() {
        return status;
    }

    /**
     * Overrides the base class accessors for the request id, so the value lives in this class's
     * own private field.
     */
    @Override
    public String getRequestId() {
        return requestId;
    }

    public String getResult() {
        return result;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "UpdateOriginal3DPaymentResponse(" +
                "status=" + getStatus() +
                ", requestId=" + getRequestId() +
                ", result=" + getResult() +
                ")";
    }

    public UpdateOriginal3DPaymentResponse(String status, String requestId, String result) {
        this.status = status;
        this.requestId = requestId;
        this.result = result;
    }
}
