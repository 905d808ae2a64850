/*
 * Carries feedback text, a list of FeedbackImagesUrls, a concerns string and a platform id, and
 * checkParameters accepts any values.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.FeedbackImagesUrls;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class ReportProblemRequest extends RestRequest {
    private String feedback;
    private List<FeedbackImagesUrls> feedbackImagesUrls;
    private String concerns;
    /**
     * This is an int, so it is 0 unless set, and the all-args constructor takes it last, after
     * concerns.
     */
    private int platformId;
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
