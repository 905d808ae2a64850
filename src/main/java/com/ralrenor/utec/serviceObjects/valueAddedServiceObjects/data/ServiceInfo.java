/*
 * Describes one selectable service: name, English name, description, a paid flag and a selection
 * flag. It serves both as a JSON-mapped bean and as an Android Parcelable. writeToParcel and the
 * Parcel constructor must agree on field order: name, the two flag bytes, description, engName.
 * isSelected starts false while isPaidService starts null; either can become null through a setter
 * or the full constructor, and the byte encoding keeps that null across a parcel round trip.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)

public class ServiceInfo implements Parcelable {
    private String name;
    private Boolean isPaidService;
    private String description;
    /**
     * Defaults to false, so a newly built or JSON-read object that lacks this field counts as
     * unselected.
     */
    private Boolean isSelected=false;
    private String engName;

    public String getDescription() {
        return description;
    }

    public String getEngName() {
        return engName;
    }

    public Boolean getIsPaidService() {
        return isPaidService;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public String getName() {
        return name;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setEngName(final String engName) {
        this.engName = engName;
    }

    public void setIsPaidService(final Boolean isPaidService) {
        this.isPaidService = isPaidService;
    }

    public void setIsSelected(final Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public ServiceInfo() {
    }

    @Override
    public String toString() {
        return "ServiceInfo(" +
                "name=" + getName() + ", " +
                "isPaidService=" + getIsPaidService() + ", " +
                "description=" + getDescription() + ", " +
                "isSelected=" + getIsSelected() + ", " +
                "engName=" + getEngName() + ")";
    }

    public ServiceInfo(final String name, final Boolean isPaidService, final String description, final Boolean isSelected, final String engName) {
        this.name = name;
        this.isPaidService = isPaidService;
        this.description = description;
        this.isSelected = isSelected;
        this.engName = engName;
    }

    /**
     * Android's factory for rebuilding instances and arrays from a parcel, delegating to the
     * Parcel constructor.
     */
    public static final Creator<ServiceInfo> CREATOR = new Creator<ServiceInfo>() {
        @Override
        public ServiceInfo createFromParcel(Parcel in) {
            return new ServiceInfo(in);
        }

        @Override
        public ServiceInfo[] newArray(int size) {
            return new ServiceInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // Nullable booleans are written as 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isPaidService == null ? 0 : isPaidService ? 1 : 2));
        dest.writeByte((byte) (isSelected == null ? 0 : isSelected ? 1 : 2));
        dest.writeString(description);
        dest.writeString(engName);
    }

    /**
     * Both flag bytes are read before the strings because they were written right after name;
     * reading in another order would misplace values.
     */
    public ServiceInfo(Parcel in) {
        this.name = in.readString();
        byte isPaidServiceVal = in.readByte();
        byte isSelectedVal = in.readByte();
        // Decodes each byte back to a flag: 0 gives null, 1 gives true, and any other value, such
        // as the 2 written for false, gives false.
        this.isPaidService = isPaidServiceVal == 0 ? null : isPaidServiceVal == 1;
        this.isSelected = isSelectedVal == 0 ? null : isSelectedVal == 1;
        this.description = in.readString();
        this.engName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
