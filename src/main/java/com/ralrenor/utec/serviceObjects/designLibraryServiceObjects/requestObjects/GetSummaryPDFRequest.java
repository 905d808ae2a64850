/*
 * Names the service request and the design request whose summary PDF is wanted. Both ids are
 * boxed, start as null and are set through setters, since the class has only Java's implicit
 * no-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class GetSummaryPDFRequest extends RestRequest
{
    private Long designRequestId;
    private Long serviceRequestId;

    public Long getDesignRequestId()
    {
        return designRequestId;
    }

    public Long getServiceRequestId()
    {
        return serviceRequestId;
    }

    public void setDesignRequestId(final Long designRequestId)
    {
        this.designRequestId = designRequestId;
    }

    public void setServiceRequestId(final Long serviceRequestId)
    {
        this.serviceRequestId = serviceRequestId;
    }

    @Override
    public String toString()
    {
        // Lists serviceRequestId first even though it is declared second; an unset id prints as
        // "null".
        return "GetSummaryPDFRequest(serviceRequestId=" + this.getServiceRequestId() + ", designRequestId=" + this
                .getDesignRequestId() + ")";
    }

    @Override
    public void checkParameters() throws IllegalArgumentException
    {

    }
}
