/*
 * Carries a draft-status reply: status text, draft flag, two request ids and a message.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.data;

public class ResponseUnderPostDimension {
    public String draftRequestStatus;
    public boolean isDraftRequest;
    public int serviceRequestId;
    public int designRequestId;
    public String message;
}
