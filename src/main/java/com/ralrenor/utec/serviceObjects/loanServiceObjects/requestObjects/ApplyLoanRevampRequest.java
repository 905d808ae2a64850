/*
 * Carries the data of a loan application as a RestRequest: property details, amount, customer and
 * platform ids, and a list of applicants. Callers build it with the eight-argument constructor,
 * then set platformId through its setter. checkParameters has an empty body and throws nothing.
 */
package com.ralrenor.utec.serviceObjects.loanServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.loanServiceObjects.data.NormalLoanRequstApplicacants;

import java.util.ArrayList;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@ToString
public class ApplyLoanRevampRequest extends RestRequest {

    private String objective;
    private String propertyAddress;
    private String userType;
    private String appliedFor;
    private Long pincode;
    private Long amount;
    /**
     * customerId and platformId are primitive ints, so they stay 0 when unset. pincode and amount
     * are Long, so they stay null.
     */
    private int customerId;
    private int platformId;
    /**
     * Starts as an empty list, so an instance built with no arguments has no null applicants. The
     * constructor replaces it with the caller's list object, which may itself be null.
     */
    public ArrayList<NormalLoanRequstApplicacants> applicants= new ArrayList<>();

    // platformId is not set here; it is assigned separately through its setter
    public ApplyLoanRevampRequest(String objective, String propertyAddress, String userType, String appliedFor,
            Long pincode, Long amount, int customerId, ArrayList<NormalLoanRequstApplicacants> applicants) {
        this.objective = objective;
        this.propertyAddress = propertyAddress;
        this.userType = userType;
        this.appliedFor = appliedFor;
        this.pincode = pincode;
        this.amount = amount;
        this.customerId = customerId;
        this.applicants = applicants;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
