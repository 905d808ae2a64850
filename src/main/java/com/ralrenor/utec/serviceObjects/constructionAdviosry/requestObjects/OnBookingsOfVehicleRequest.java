/*
 * Holds a vehicle id, a month and a year, and a limit and offset pair, as a mutable RestRequest.
 * The month and year are kept as strings, not parsed. checkParameters has an empty body, so any
 * values pass.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class OnBookingsOfVehicleRequest extends RestRequest {
    /**
     * limit, offset and vehicleId are primitive ints, so any of them left unset reads as 0, never
     * null.
     */
    private int limit;
    private String month;
    private int offset;
    private int vehicleId;
    private String year;

    public int getLimit() {
        return this.limit;
    }

    public String getMonth() {
        return this.month;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getVehicleId() {
        return this.vehicleId;
    }

    public String getYear() {
        return this.year;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        // The fields print in a different order from their declarations, with vehicleId first. For
        // example vehicleId 5, limit 10, offset 0 gives vehicleId=5, limit=10, offset=0, then
        // month and year.
        return "OnBookingsOfVehicleRequest(vehicleId=" + getVehicleId() + ", limit=" + getLimit() + ", offset=" + getOffset() + ", month=" + getMonth() + ", year=" + getYear() + ")";
    }
}
