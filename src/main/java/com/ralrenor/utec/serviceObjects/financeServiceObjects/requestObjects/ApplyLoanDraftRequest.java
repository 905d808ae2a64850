/*
 * Request model for a loan draft with eighteen fields of applicant and loan details; it has only
 * the implicit no-argument constructor, so callers fill it through the generated setters.
 */
package com.ralrenor.utec.serviceObjects.financeServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * ApplyLoanDraftRequest model
 */
@Getter
@Setter
@ToString
public class ApplyLoanDraftRequest extends RestRequest {

    private Long serviceRequestId;
    private String serviceRequestTypeName;
    private String email;
    private String panCard;
    private String dob;
    private String residentialAddress;
    private String city;
    private String pincode;
    /**
     * Boxed types such as this Float stay null when unset, and checkParameters does not reject
     * nulls.
     */
    private Float totalIncome;
    private String typeOfLoan;
    private Long loanAmount;
    private Float existingEMI;
    private String officeAddress;
    private String currentEmployer;
    private String mobileNumber;
    private String modeIncome;
    private String maritalStatus;
    private String name;

    /**
     * Method for checking request parameters
     * @throws java.lang.IllegalArgumentException
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
