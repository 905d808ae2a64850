/*
 * Request body for posting feedback on a service request: star rating, comment, category and
 * sub-category ids, and reviewer details. It has only the default constructor, so callers fill it
 * through its setters.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PostSrFeedbackRequest extends RestRequest {
    private long userId;
    private long requestId;
    private String stageName;
    private String type;
    /**
     * A float, so it can carry fractional ratings.
     */
    private float starRating;
    private String comment;
    /**
     * The category and sub-category ids each travel as a single string rather than as a list.
     */
    private String cat_ids;
    private String sub_cat_ids;
    private Integer platformId;
    private String callRecording;
    private Boolean connectedWithEndUser;
    private Long designRequestReactionId;
    private String immediateAction;
    private String reasonForLowRatings;
    private String suggestions;
    private String userName;
    private String userRole;

    /**
     * Performs no validation, so no field is required here.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
