package com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.LoanApplicants;

import java.util.List;

/**
 * The Class LoanFormRequest.
 */
public class LoanFormRequest extends RestRequest {

    /** The objective. */
    private String objective;

    /** The amount. */
    private Long amount;

    /** The property address. */
    private String propertyAddress;

    /** The pincode. */
    private Long pincode;

    /** The ihbvalue id. */
    private Long ihbvalueId;

    /** The property city. */
    private String propertyCity;

    /** The expected provision date. */
    private String expectedProvisionDate;

    /** The applicants. */
    private List<LoanApplicants> applicants;

    /**
     * Gets the amount.
     *
     * @return the amount
     */
    public Long getAmount() {
        // Boxed Long, so an amount that was never given stays null. Whole units only, because no
        // fractional part can be held.
        return amount;
    }

    /**
     * Gets the applicants.
     *
     * @return the applicants
     */
    public List<LoanApplicants> getApplicants() {
        return applicants;
    }

    /**
     * Gets the expected provision date.
     *
     * @return the expected provision date
     */
    public String getExpectedProvisionDate() {
        // Kept as a free-form string; no date format is checked here.
        return expectedProvisionDate;
    }

    /**
     * Gets the ihbvalue id.
     *
     * @return the ihbvalue id
     */
    public Long getIhbvalueId() {
        // Only reachable through its setter; the six-argument constructor never assigns it.
        return ihbvalueId;
    }

    /**
     * Gets the objective.
     *
     * @return the objective
     */
    public String getObjective() {
        return objective;
    }

    /**
     * Gets the pincode.
     *
     * @return the pincode
     */
    public Long getPincode() {
        return pincode;
    }

    /**
     * Gets the property address.
     *
     * @return the property address
     */
    public String getPropertyAddress() {
        return propertyAddress;
    }

    /**
     * Gets the property city.
     *
     * @return the property city
     */
    public String getPropertyCity() {
        // Only set via its setter; the six-argument constructor leaves the city null.
        return propertyCity;
    }

    /**
     * Sets the amount.
     *
     * @param amount the new amount
     */
    public void setAmount(final Long amount) {
        this.amount = amount;
    }

    /**
     * Sets the applicants.
     *
     * @param applicants the new applicants
     */
    public void setApplicants(final List<LoanApplicants> applicants) {
        // The applicant list is stored by reference; empty and null lists are both accepted.
        this.applicants = applicants;
    }

    /**
     * Sets the expected provision date.
     *
     * @param expectedProvisionDate the new expected provision date
     */
    public void setExpectedProvisionDate(final String expectedProvisionDate) {
        this.expectedProvisionDate = expectedProvisionDate;
    }

    /**
     * Sets the ihbvalue id.
     *
     * @param ihbvalueId the new ihbvalue id
     */
    public void setIhbvalueId(final Long ihbvalueId) {
        this.ihbvalueId = ihbvalueId;
    }

    /**
     * Sets the objective.
     *
     * @param objective the new objective
     */
    public void setObjective(final String objective) {
        this.objective = objective;
    }

    /**
     * Sets the pincode.
     *
     * @param pincode the new pincode
     */
    public void setPincode(final Long pincode) {
        this.pincode = pincode;
    }

    /**
     * Sets the property address.
     *
     * @param propertyAddress the new property address
     */
    public void setPropertyAddress(final String propertyAddress) {
        this.propertyAddress = propertyAddress;
    }

    /**
     * Sets the property city.
     *
     * @param propertyCity the new property city
     */
    public void setPropertyCity(final String propertyCity) {
        this.propertyCity = propertyCity;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Fields are printed in a different order from their declarations. The applicants list is
        // rendered through each LoanApplicants toString.
        return "LoanFormRequest(objective=" + this.getObjective() + ", amount=" + this.getAmount() + ", propertyAddress=" + this.getPropertyAddress() + ", expectedProvisionDate=" + this.getExpectedProvisionDate() + ", applicants=" + this.getApplicants() + ", propertyCity=" + this.getPropertyCity() + ", ihbvalueId=" + this.getIhbvalueId() + ", pincode=" + this.getPincode() + ")";
    }

    /**
     * Instantiates a new loan form request.
     */
    public LoanFormRequest() {
        super();
    }

    /**
     * Instantiates a new loan form request.
     *
     * @param objective the objective
     * @param amount the amount
     * @param propertyAddress the property address
     * @param expectedProvisionDate the expected provision date
     * @param applicants the applicants
     * @param pincode the pincode
     */
    public LoanFormRequest(final String objective, final Long amount, final String propertyAddress, final String expectedProvisionDate, final List<LoanApplicants> applicants, final Long pincode) {
        // Leaves propertyCity and ihbvalueId null; set them afterwards if needed.
        super();
        this.objective = objective;
        this.amount = amount;
        this.propertyAddress = propertyAddress;
        this.expectedProvisionDate = expectedProvisionDate;
        this.applicants = applicants;
        this.pincode = pincode;
    }

    /* (non-Javadoc)
     * @see com.ralrenor.utec.restObjects.RestRequest#checkParameters()
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
