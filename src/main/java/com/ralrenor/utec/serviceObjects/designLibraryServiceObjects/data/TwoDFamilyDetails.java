/*
 * Family makeup (total members, kids, infants, adults, seniors), all kept as strings, usable both
 * as a Jackson-read JSON object and as an Android Parcelable. It can be built three ways: Lombok's
 * no-argument and all-argument constructors, or the Parcel constructor. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, because a Parcel is read back
 * positionally. CREATOR is what Android calls to rebuild instances.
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
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString

public class TwoDFamilyDetails implements Parcelable {
    private String memberCount;
    private String kids;
    private String infants;
    private String adults;
    private String seniorCitizens;

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    // Writing the object to a parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here must match the read order in the Parcel constructor; adding a field
        // means adding it at the same position in both.
        dest.writeString(memberCount);
        dest.writeString(kids);
        dest.writeString(infants);
        dest.writeString(adults);
        dest.writeString(seniorCitizens);
    }

    // Reading the object from a parcel
    public TwoDFamilyDetails(Parcel in) {
        // Each readString takes the next string in sequence, so this order mirrors writeToParcel.
        memberCount = in.readString();
        kids = in.readString();
        infants = in.readString();
        adults = in.readString();
        seniorCitizens = in.readString();
        }

    // This is used to regenerate the object. All Parcelables must have a CREATOR that implements these two methods
    public static final Creator<TwoDFamilyDetails> CREATOR = new Creator<TwoDFamilyDetails>() {
        @Override
        public TwoDFamilyDetails createFromParcel(Parcel in) {
            return new TwoDFamilyDetails(in);
        }
        @Override
        public TwoDFamilyDetails[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Android fills when it
            // unparcels arrays.
            return new TwoDFamilyDetails[size];
        }
    };
}
