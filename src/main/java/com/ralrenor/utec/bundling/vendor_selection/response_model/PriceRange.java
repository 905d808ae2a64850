package com.ralrenor.utec.bundling.vendor_selection.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A lower and upper bound (price, or distance in the vendor filters) as the vendor service sends
 * them. Parcelable because the vendor screens pass ranges to the filter screen as Intent extras
 * and ExpertFilter parcels one.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PriceRange implements Parcelable {
    private Double min;
    private Double max;

    /**
     * Reads the bounds in the order writeToParcel writes them; a flag before each tells null apart.
     */
    protected PriceRange(Parcel in) {
        min = in.readByte() == 0 ? null : in.readDouble();
        max = in.readByte() == 0 ? null : in.readDouble();
    }

    public static final Creator<PriceRange> CREATOR = new Creator<PriceRange>() {
        @Override
        public PriceRange createFromParcel(Parcel in) {
            return new PriceRange(in);
        }

        @Override
        public PriceRange[] newArray(int size) {
            return new PriceRange[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeBound(dest, min);
        writeBound(dest, max);
    }

    private static void writeBound(Parcel dest, Double value) {
        if (value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
