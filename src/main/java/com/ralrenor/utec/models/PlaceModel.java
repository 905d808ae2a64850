/*
 * Carries a place's name, identifiers, coordinates, pincode and administrative area names between
 * Android components by writing them to a Parcel and reading them back through CREATOR.
 * writeToParcel and the private Parcel constructor must handle the fields in the same order,
 * because a Parcel holds no field names.
 */
package com.ralrenor.utec.models;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
public class PlaceModel implements Parcelable {
    private String name;
    private String placeId;
    private String placeType;
    private Double latitude;
    private Double longitude;
    private Long pincode;
    private String icon;
    private String admin;
    private String subAdmin;
    private String locality;

    public static final Creator<PlaceModel> CREATOR = new Creator<PlaceModel>() {
        @Override
        public PlaceModel createFromParcel(Parcel in) {
            return new PlaceModel(in);
        }

        @Override
        public PlaceModel[] newArray(int size) {
            // Clamps a negative size to 0 so array creation cannot throw.
            return new PlaceModel[Math.max(size, 0)];
        }
    };

    public PlaceModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(name);
        dest.writeString(placeId);
        dest.writeString(placeType);
        // Unlike writeDouble, writeValue records a type tag, so null coordinates and a null
        // pincode survive the round trip.
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeValue(pincode);
        dest.writeString(icon);
        dest.writeString(admin);
        dest.writeString(subAdmin);
        dest.writeString(locality);
    }

    private PlaceModel(Parcel in) {
        name = in.readString();
        placeId = in.readString();
        placeType = in.readString();
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        pincode = (Long) in.readValue(Long.class.getClassLoader());
        icon = in.readString();
        admin = in.readString();
        subAdmin = in.readString();
        locality = in.readString();
    }
}
