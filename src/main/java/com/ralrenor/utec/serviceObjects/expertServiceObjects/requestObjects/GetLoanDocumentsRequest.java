package com.ralrenor.utec.serviceObjects.expertServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.ToString;

/**
 * GetLoanDocumentsRequest model
 */
@ToString
public class GetLoanDocumentsRequest extends RestRequest {

    /**
     * Method for checking request parameters
     * @throws java.lang.IllegalArgumentException
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
