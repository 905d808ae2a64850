/*
 * Request body for listing referrals, built on RestRequest: a mobile number, a nested Pagination
 * object and a filters string.
 */
package com.ralrenor.utec.serviceObjects.referralServiceObject.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;

public class ReferralListRequest extends RestRequest {

    private String mobile_number;

    /**
     * Nested object with page and limit; null unless set.
     */
    private Pagination pagination;

    /**
     * Held as a single plain string, so any structure inside it is left to the caller.
     */
    private String filters;

    public String getFilters() {
        return filters;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setFilters(final String filters) {
        this.filters = filters;
    }

    public void setMobile_number(final String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setPagination(final Pagination pagination) {
        this.pagination = pagination;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        return "ReferralListRequest(filters=" + this.getFilters() + ", mobile_number=" + this.getMobile_number() + ", pagination=" + this.getPagination() + ")";
    }
}
