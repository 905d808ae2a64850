/*
 * Carries a month and a year, both as unparsed strings, in a RestRequest whose checkParameters
 * accepts any values.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class OnSiteCalendarRequest extends RestRequest {
    private String month;
    private String year;

    public String getMonth() {
        return this.month;
    }

    public String getYear() {
        return this.year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        // Unset month or year strings print as null through string concatenation.
        return "OnSiteCalendarRequest(month=" + getMonth() + ", year=" + getYear() + ")";
    }
}
