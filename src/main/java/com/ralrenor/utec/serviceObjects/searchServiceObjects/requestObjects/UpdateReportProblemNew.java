/*
 * Holds an update to a reported problem as a RestRequest: the issue id as a string, the feedback
 * text and a list of feedback image URL objects, with accessors and toString made by Lombok.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.FeedbackImagesUrls;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
public class UpdateReportProblemNew extends RestRequest {
    public String issueId;

    public String feedback;

    public List<FeedbackImagesUrls> feedbackImagesUrls;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
