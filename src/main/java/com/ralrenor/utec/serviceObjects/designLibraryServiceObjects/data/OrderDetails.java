/*
 * Carries an order's price breakdown as seven strings, read from JSON and passed between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class OrderDetails implements Parcelable {
    private String taxAmount;
    private String totalMetric;
    private String rateMetric;
    private String ratePerSqUnit;
    private String totalAmount;
    private String discountApplied;
    private String amountPayable;

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(taxAmount);
        parcel.writeString(totalMetric);
        parcel.writeString(rateMetric);
        parcel.writeString(ratePerSqUnit);
        parcel.writeString(totalAmount);
        parcel.writeString(discountApplied);
        parcel.writeString(amountPayable);
    }

    /**
     * Android finds this public static field by the name CREATOR when rebuilding objects from a
     * parcel, and newArray builds arrays of the requested size.
     */
    public static final Parcelable.Creator<OrderDetails> CREATOR = new Parcelable.Creator<OrderDetails>() {
        public OrderDetails createFromParcel(Parcel in) {
            return new OrderDetails(in);
        }

        public OrderDetails[] newArray(int size) {
            return new OrderDetails[size];
        }
    };


    /**
     * Reads the seven strings in the same order writeToParcel wrote them. Swapping any two lines
     * would silently swap those values, for example taxAmount and totalMetric.
     */
    public OrderDetails(Parcel in){
        taxAmount = in.readString();
        totalMetric = in.readString();
        rateMetric = in.readString();
        ratePerSqUnit = in.readString();
        totalAmount = in.readString();
        discountApplied = in.readString();
        amountPayable = in.readString();

    }
}
