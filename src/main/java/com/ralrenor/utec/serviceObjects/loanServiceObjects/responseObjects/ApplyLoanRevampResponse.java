/*
 * Holds the reply to a loan application call as a RestResponse: a status string, a request id and
 * an ApplyLoanRevampResult. The explicit overrides of the status and requestId accessors read and
 * write this class's own fields, so those values are stored here.
 */
package com.ralrenor.utec.serviceObjects.loanServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.loanServiceObjects.data.ApplyLoanRevampResult;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ApplyLoanRevampResponse extends RestResponse {
    private String status;
    private String requestId = null;
    public ApplyLoanRevampResult result;

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
