/*
 * Carries a stage name, a user id and a service request id for a feedback-details call. It is
 * filled field by field through setters or all at once through the three-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

@SuppressWarnings("unused")
public class FeedbackDetailsRequest extends RestRequest
{

    private String stage;
    /**
     * Both ids are primitive longs, so an unset id is 0, not null.
     */
    private long userId;
    private long serviceRequestId;

    public FeedbackDetailsRequest()
    {

    }

    @SuppressWarnings("unused")
    public long getServiceRequestId()
    {
        return serviceRequestId;
    }

    public String getStage()
    {
        return stage;
    }

    public long getUserId()
    {
        return userId;
    }

    public void setServiceRequestId(final long serviceRequestId)
    {
        this.serviceRequestId = serviceRequestId;
    }

    public void setStage(final String stage)
    {
        this.stage = stage;
    }

    public void setUserId(final long userId)
    {
        this.userId = userId;
    }

    @Override
    public String toString()
    {
        return "FeedbackDetailsRequest(userId=" + this.getUserId() + ", serviceRequestId=" + this
                .getServiceRequestId() + ", stage=" + this.getStage() + ")";
    }

    /**
     * userId comes before serviceRequestId, and both are long, so a call with them swapped still
     * compiles and the ids end up reversed.
     */
    public FeedbackDetailsRequest(final long userId, final long serviceRequestId, final String stage)
    {
        this.userId = userId;
        this.serviceRequestId = serviceRequestId;
        this.stage = stage;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException
    {

    }
}
