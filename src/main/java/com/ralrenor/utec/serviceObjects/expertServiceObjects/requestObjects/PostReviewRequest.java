/*
 * Holds a resource path and a PostReviewRateText review object as a RestRequest; Lombok generates
 * accessors, toString and both constructors, with the all-arguments one taking resourcePath then
 * reviewObject.
 */
package com.ralrenor.utec.serviceObjects.expertServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.data.PostReviewRateText;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * PostReviewRequest model
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class PostReviewRequest extends RestRequest {

    private String resourcePath;
    /**
     * checkParameters does not inspect this, so a null review object is accepted.
     */
    private PostReviewRateText reviewObject;

    /**
     * Method for checking request parameters
     * @throws java.lang.IllegalArgumentException
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
