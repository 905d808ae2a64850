/*
 * Request body for submitting a review: userId, a rating and free-text comments, built on the
 * RestRequest base.
 */
package com.ralrenor.utec.serviceObjects.appReviewServiceObject.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
public class PostAppReviewRequest extends RestRequest {
    private long userId;
    private int rating;
    private String comments;

    public PostAppReviewRequest() {
        //empty constructor
    }

    /**
     * Performs no checks, so any rating value and a null comments field are accepted as they
     * stand.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
