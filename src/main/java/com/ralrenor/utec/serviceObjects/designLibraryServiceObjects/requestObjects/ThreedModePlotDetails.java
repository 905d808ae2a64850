/*
 * Carries three plot strings between Android components as a Parcelable and also maps them from
 * JSON, ignoring unknown properties. writeToParcel writes the fields in the order area, address,
 * width. The Parcel constructor, which CREATOR calls, reads them back in that same order.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ThreedModePlotDetails implements Parcelable {

    public String plotArea;
    public String plotAddress;
    public String plotWidth;


    public ThreedModePlotDetails(String plotArea, String plotAddress, String plotWidth) {
        this.plotArea = plotArea;
        this.plotAddress = plotAddress;
        this.plotWidth = plotWidth;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor. Parcel strings are
     * positional, so a mismatch would silently swap values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.plotArea);
        dest.writeString(this.plotAddress);
        dest.writeString(this.plotWidth);
    }

    public ThreedModePlotDetails() {
    }

    /**
     * Reads the strings in the same order writeToParcel wrote them. Changing either side alone
     * would put, for example, the address into plotArea.
     */
    public ThreedModePlotDetails(Parcel in) {
        this.plotArea = in.readString();
        this.plotAddress = in.readString();
        this.plotWidth = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<ThreedModePlotDetails> CREATOR = new Parcelable.Creator<ThreedModePlotDetails>() {
        @Override
        public ThreedModePlotDetails createFromParcel(Parcel source) {
            return new ThreedModePlotDetails(source);
        }

        // Returns an array of the requested size with every element null.
        @Override
        public ThreedModePlotDetails[] newArray(int size) {
            return new ThreedModePlotDetails[size];
        }
    };
}
