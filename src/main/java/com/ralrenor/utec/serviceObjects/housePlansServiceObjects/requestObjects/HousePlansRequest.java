/*
 * Carries paging values and a filter for a house-plans call, on top of RestRequest. start and rows
 * are primitive ints, so a request built with the no-arg constructor carries 0 for both.
 */
package com.ralrenor.utec.serviceObjects.housePlansServiceObjects.requestObjects;

import com.ralrenor.utec.models.DesignLibraryFilters;
import com.ralrenor.utec.restObjects.RestRequest;

public class HousePlansRequest extends RestRequest {
    private int start;
    private int rows;
    private DesignLibraryFilters filter;

    public HousePlansRequest() {
    }

    public DesignLibraryFilters getFilter() {
        return filter;
    }

    public int getRows() {
        return rows;
    }

    public int getStart() {
        return start;
    }

    public void setFilter(final DesignLibraryFilters filter) {
        this.filter = filter;
    }

    public void setRows(final int rows) {
        this.rows = rows;
    }

    public void setStart(final int start) {
        this.start = start;
    }

    /**
     * Empty override, so no check is made: a negative start or rows value and a null filter all
     * pass.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        // The filter part uses DesignLibraryFilters' own toString, or prints "null" when no filter
        // is set.
        return "HousePlansRequest(start=" + this.getStart() + ", rows=" + this.getRows() + ", filter=" + this.getFilter() + ")";
    }

    public HousePlansRequest(final int start, final int rows, final DesignLibraryFilters filter) {
        this.start = start;
        this.rows = rows;
        this.filter = filter;
    }
}
