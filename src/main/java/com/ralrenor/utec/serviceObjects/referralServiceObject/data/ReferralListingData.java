/*
 * Holds a listing result decoded from JSON: a total count, a list of Record entries and a points
 * value. Unknown keys are ignored.
 */
package com.ralrenor.utec.serviceObjects.referralServiceObject.data;

import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.Record;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReferralListingData {

    /**
     * Defaults to 0 when the key is absent. It is stored apart from records, so it need not equal
     * records.size().
     */
    private int totalCount;
    private List<Record> records;
    /**
     * A double, so fractional points survive; it defaults to 0.0.
     */
    private double points;

    private ReferralListingData() {

    }

    public double getPoints() {
        return points;
    }

    public List<Record> getRecords() {
        return records;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setPoints(final double points) {
        this.points = points;
    }

    public void setRecords(final List<Record> records) {
        this.records = records;
    }

    public void setTotalCount(final int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return "ReferralListingData(totalCount=" + this.getTotalCount() + ", records=" + this.getRecords() + ", points=" + this.getPoints() + ")";
    }
}
