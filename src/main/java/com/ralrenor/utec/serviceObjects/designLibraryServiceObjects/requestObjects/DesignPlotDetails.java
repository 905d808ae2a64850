/*
 * Holds a plot area and address as strings that Jackson can read from JSON and Android can pass in
 * a Parcel. Because of the ignoreUnknown annotation, JSON properties without a matching field are
 * skipped instead of failing. The fields are public as well as exposed through getters and
 * setters.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import android.os.Parcel;
import android.os.Parcelable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DesignPlotDetails implements Parcelable {

    public String plotArea;
    public String plotAddress;

    public DesignPlotDetails(final String plotArea, final String plotAddress) {
        this.plotArea = plotArea;
        this.plotAddress = plotAddress;
    }

    public String getPlotAddress() {
        return plotAddress;
    }

    public String getPlotArea() {
        return plotArea;
    }

    public void setPlotAddress(final String plotAddress) {
        this.plotAddress = plotAddress;
    }

    public void setPlotArea(final String plotArea) {
        this.plotArea = plotArea;
    }

    @Override
    public String toString() {
        return "DesignPlotDetails(plotArea=" + getPlotArea() + ", plotAddress=" + getPlotAddress() + ")";
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor, area first and then
        // address; swapping either side swaps the values on the receiving end.
        dest.writeString(plotArea);
        dest.writeString(plotAddress);
    }

    public DesignPlotDetails() {
    }

    public DesignPlotDetails(Parcel in) {
        this.plotArea = in.readString();
        this.plotAddress = in.readString();
    }

    public static final Parcelable.Creator<DesignPlotDetails> CREATOR = new Parcelable.Creator<DesignPlotDetails>() {
        @Override
        public DesignPlotDetails createFromParcel(Parcel source) {
            return new DesignPlotDetails(source);
        }

        @Override
        public DesignPlotDetails[] newArray(int size) {
            // Returns an array of the given size whose entries are all null.
            return new DesignPlotDetails[size];
        }
    };

}
