/*
 * Collects one feedback submission: user id, request id, stage name, type, a star rating, a
 * free-text comment, and two lists of feedback items split into positive and negative. Instances
 * are filled either by the eight-argument constructor or by setters after the no-argument
 * constructor. toString prints every value, including each list through its elements' own
 * toString.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ResponseFeedbackItem;

import java.util.List;

/**
 * Service object to send design vas feedback to webservice.
 */
public class PostDesignVasFeedbackRequest extends RestRequest
{

    private String comment;
    private String type;
    private String stageName;
    /**
     * A primitive float, so an unset rating is 0.0 and prints as "starRating=0.0"; no range is
     * enforced here.
     */
    private float starRating;
    /**
     * Both ids are primitive longs and default to 0 when not set.
     */
    private long userId;
    private long requestId;
    /**
     * Both lists are stored as given, not copied, so later edits by the caller show up in the
     * request, and a null list prints as "null".
     */
    private List<ResponseFeedbackItem> positiveFeedback;
    private List<ResponseFeedbackItem> negativeFeedback;

    public PostDesignVasFeedbackRequest()
    {

    }

    public String getComment()
    {
        return comment;
    }

    public List<ResponseFeedbackItem> getNegativeFeedback()
    {
        return negativeFeedback;
    }

    public List<ResponseFeedbackItem> getPositiveFeedback()
    {
        return positiveFeedback;
    }

    public long getRequestId()
    {
        return requestId;
    }

    public String getStageName()
    {
        return stageName;
    }

    public float getStarRating()
    {
        return starRating;
    }

    public String getType()
    {
        return type;
    }

    public long getUserId()
    {
        return userId;
    }

    public void setComment(final String comment)
    {
        this.comment = comment;
    }

    public void setNegativeFeedback(final List<ResponseFeedbackItem> negativeFeedback)
    {
        this.negativeFeedback = negativeFeedback;
    }

    public void setPositiveFeedback(final List<ResponseFeedbackItem> positiveFeedback)
    {
        this.positiveFeedback = positiveFeedback;
    }

    public void setRequestId(final long requestId)
    {
        this.requestId = requestId;
    }

    public void setStageName(final String stageName)
    {
        this.stageName = stageName;
    }

    public void setStarRating(final float starRating)
    {
        this.starRating = starRating;
    }

    public void setType(final String type)
    {
        this.type = type;
    }

    public void setUserId(final long userId)
    {
        this.userId = userId;
    }

    @Override
    public String toString()
    {
        return "PostDesignVasFeedbackRequest(userId=" + this.getUserId() + ", requestId=" + this
                .getRequestId() + ", stageName=" + this.getStageName() + ", type=" + this
                .getType() + ", starRating=" + this.getStarRating() + ", comment=" + this
                .getComment() + ", positiveFeedback=" + this.getPositiveFeedback() + ", negativeFeedback=" + this
                .getNegativeFeedback() + ")";
    }

    /**
     * Parameter order differs from field order: the two ids first, then stageName, type,
     * starRating and comment, then the two lists. Adjacent pairs of the same type (userId and
     * requestId, stageName and type, the two lists) can be swapped without a compile error.
     */
    public PostDesignVasFeedbackRequest(final long userId, final long requestId, final String stageName, final String type, final float starRating, final String comment, final List<ResponseFeedbackItem> positiveFeedback, final List<ResponseFeedbackItem> negativeFeedback)
    {
        this.userId = userId;
        this.requestId = requestId;
        this.stageName = stageName;
        this.type = type;
        this.starRating = starRating;
        this.comment = comment;
        this.positiveFeedback = positiveFeedback;
        this.negativeFeedback = negativeFeedback;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException
    {

    }

}
