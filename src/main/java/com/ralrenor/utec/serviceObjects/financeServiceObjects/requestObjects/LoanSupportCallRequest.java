/*
 * Request model with a Long id, a boxed consent flag and a consent type string; Lombok generates
 * accessors, toString and an all-arguments constructor in declaration order, and checkParameters
 * rejects no value.
 */
package com.ralrenor.utec.serviceObjects.financeServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * LoanSupportCallRequest model
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class LoanSupportCallRequest extends RestRequest {

    private Long ihbvalueId;
    private Boolean consentStatus;
    private String consentType;

    /**
     * Method for checking request parameters
     * @throws java.lang.IllegalArgumentException
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
