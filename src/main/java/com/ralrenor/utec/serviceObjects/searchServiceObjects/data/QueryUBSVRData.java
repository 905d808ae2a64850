/*
 * Holds nine strings for one entry that Jackson can fill from JSON and that Android can pass
 * between components as a Parcelable. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so both must
 * change together whenever a field is added, removed or moved. Fields are public and also have
 * getters and setters, so they can be set either way.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON keys are ignored rather than failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryUBSVRData implements Parcelable {
    public String id;
    public String resourcePath;
    public String name;
    public String location;
    public String address;
    public String mobileNumber;
    public String businessStartTime;
    public String businessEndTime;
    /**
     * home is kept for JSON and the constructors and is written to and read from the Parcel last.
     */
    public String home;

    /**
     * Used by Jackson to create an empty object before setting fields; every field then stays null
     * until set.
     */
    public QueryUBSVRData(){}

    public String getAddress() {
        return address;
    }

    public String getBusinessEndTime() {
        return businessEndTime;
    }

    public String getBusinessStartTime() {
        return businessStartTime;
    }

    public String getHome() {
        return home;
    }

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setBusinessEndTime(final String businessEndTime) {
        this.businessEndTime = businessEndTime;
    }

    public void setBusinessStartTime(final String businessStartTime) {
        this.businessStartTime = businessStartTime;
    }

    public void setHome(final String home) {
        this.home = home;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setLocation(final String location) {
        this.location = location;
    }

    public void setMobileNumber(final String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setResourcePath(final String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public String toString() {
        return "QueryUBSVRData(id=" + this.getId() + ", resourcePath=" + this.getResourcePath() + ", name=" + this.getName() + ", location=" + this.getLocation() + ", address=" + this.getAddress() + ", mobileNumber=" + this.getMobileNumber() + ", businessStartTime=" + this.getBusinessStartTime() + ", businessEndTime=" + this.getBusinessEndTime() + ", home=" + this.getHome() + ")";
    }

    /**
     * Arguments come in the same order in which the Parcel constructor reads the fields, ending
     * with home.
     */
    public QueryUBSVRData(final String id, final String resourcePath, final String name, final String location, final String address, final String mobileNumber, final String businessStartTime, final String businessEndTime, final String home) {
        this.id = id;
        this.resourcePath = resourcePath;
        this.name = name;
        this.location = location;
        this.address = address;
        this.mobileNumber = mobileNumber;
        this.businessStartTime = businessStartTime;
        this.businessEndTime = businessEndTime;
        this.home = home;
    }

    /**
     * Returns 0 because the object writes only strings into the Parcel and carries no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not used; writeString accepts null, which readString later returns
     * as null, so unset fields survive the round trip. Adding a field means writing it here and
     * reading it at the same position in the Parcel constructor, or every later field shifts.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(resourcePath);
        parcel.writeString(name);
        parcel.writeString(location);
        parcel.writeString(address);
        parcel.writeString(mobileNumber);
        parcel.writeString(businessStartTime);
        parcel.writeString(businessEndTime);
        parcel.writeString(home);
    }

    /**
     * Reads the nine strings in the same order writeToParcel writes them.
     */
    public QueryUBSVRData(Parcel in){
        id                  = in.readString();
        resourcePath        = in.readString();
        name                = in.readString();
        location            = in.readString();
        address             = in.readString();
        mobileNumber        = in.readString();
        businessStartTime   = in.readString();
        businessEndTime     = in.readString();
        home                = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the object from
     * a Parcel; renaming it or making it non-static breaks unmarshalling.
     */
    public static final Parcelable.Creator<QueryUBSVRData> CREATOR = new Creator<QueryUBSVRData>() {
        @Override
        public QueryUBSVRData createFromParcel(Parcel in) {
            return new QueryUBSVRData(in);
        }

        // Returns an array of i null slots for Android to fill; no objects are created here.
        @Override
        public QueryUBSVRData[] newArray(int i) {
            return new QueryUBSVRData[i];
        }
    };
}
