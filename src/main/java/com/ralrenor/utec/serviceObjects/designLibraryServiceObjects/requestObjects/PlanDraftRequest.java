/*
 * Holds two boxed ids, a service request id and a design request id, which stay null until their
 * setters are called, because the class declares no constructor.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

/**
 * This is the request object for the design plan drafts
 */
public class PlanDraftRequest extends RestRequest
{

    private Long serviceReqId;
    private Long designReqId;

    public Long getDesignReqId()
    {
        return designReqId;
    }

    public Long getServiceReqId()
    {
        return serviceReqId;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException
    {

    }

    public void setDesignReqId(final Long designReqId)
    {
        this.designReqId = designReqId;
    }

    public void setServiceReqId(final Long serviceReqId)
    {
        this.serviceReqId = serviceReqId;
    }

    @Override
    public String toString()
    {
        // An unset id prints as "null", for example "PlanDraftRequest(serviceReqId=12,
        // designReqId=null)".
        return "PlanDraftRequest(serviceReqId=" + this.getServiceReqId() + ", designReqId=" + this
                .getDesignReqId() + ")";
    }
}
