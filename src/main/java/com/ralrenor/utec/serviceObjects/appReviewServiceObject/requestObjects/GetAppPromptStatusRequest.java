/*
 * Request body asking for a user's prompt status, keyed by userId plus the IsServiceRequest flag,
 * built on the RestRequest base.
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
public class GetAppPromptStatusRequest extends RestRequest {
    private long userId;
    private boolean IsServiceRequest;

    public GetAppPromptStatusRequest() {
        //empty constructor
    }

    /**
     * Performs no checks and throws nothing, so any userId and flag value is accepted as set.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
