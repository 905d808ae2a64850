/*
 * Carries only the sort order for an expense history request.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;

public class ExpenseHistoryRequest extends RestRequest {
    /**
     * Defaults to "ASC" when the no-argument constructor is used; the one-argument constructor
     * replaces it, and passing null stores null.
     */
    private String sortOreder = "ASC";

    public ExpenseHistoryRequest() {

    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    public String getSortOreder() {
        return sortOreder;
    }

    public void setSortOreder(String sortOreder) {
        this.sortOreder = sortOreder;
    }

    @Override
    public String toString() {
        return "ExpenseHistoryRequest(sortOreder=" + this.getSortOreder() + ")";
    }

    public ExpenseHistoryRequest(String sortOreder) {
        this.sortOreder = sortOreder;
    }
}
