/*
 * Filter criteria, made of experience values plus a price range and a distance range, that Jackson
 * reads from JSON and that Android can pass as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same order of experience, price and distance, because a Parcel is read
 * back in sequence.
 */
package com.ralrenor.utec.bundling.vendor_selection.request_models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class VendorFilterModel implements Parcelable {

    public List<String> experience;
    public VendorPriceDistanceModel price;
    public VendorPriceDistanceModel distance;

    /**
     * Rebuilds the object from a parcel; if these reads stop matching the order of the writes,
     * fields receive the wrong data.
     */
    public VendorFilterModel(Parcel in) {
        experience = in.createStringArrayList();
        // The VendorPriceDistanceModel class loader lets Android find that type's creator while
        // unmarshalling.
        price = in.readParcelable(VendorPriceDistanceModel.class.getClassLoader());
        distance = in.readParcelable(VendorPriceDistanceModel.class.getClassLoader());
    }

    /**
     * Leaves all three fields null, giving Jackson a no-argument constructor for building the
     * object from JSON.
     */
    public VendorFilterModel() {

    }

    public static final Creator<VendorFilterModel> CREATOR = new Creator<VendorFilterModel>() {
        @Override
        public VendorFilterModel createFromParcel(Parcel in) {
            return new VendorFilterModel(in);
        }

        @Override
        public VendorFilterModel[] newArray(int size) {
            return new VendorFilterModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(experience);
        dest.writeParcelable(price, flags);
        dest.writeParcelable(distance, flags);
    }
}
