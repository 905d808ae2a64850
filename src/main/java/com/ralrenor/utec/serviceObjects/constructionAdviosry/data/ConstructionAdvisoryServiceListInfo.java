/*
 * Carries one service entry's name, image, description and nullable flag, mapped from JSON and
 * passed between Android components as a Parcelable. The parcel layout is three strings followed
 * by one flag byte, and the Parcel constructor must read them in the same order writeToParcel
 * writes them.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConstructionAdvisoryServiceListInfo implements Parcelable {
    /**
     * Android calls this creator to rebuild an entry from a Parcel or to allocate an array of
     * entries.
     */
    public static final Parcelable.Creator<ConstructionAdvisoryServiceListInfo> CREATOR = new Parcelable.Creator<ConstructionAdvisoryServiceListInfo>() {
        @Override
        public ConstructionAdvisoryServiceListInfo createFromParcel(Parcel source) {
            return new ConstructionAdvisoryServiceListInfo(source);
        }

        @Override
        public ConstructionAdvisoryServiceListInfo[] newArray(int size) {
            return new ConstructionAdvisoryServiceListInfo[size];
        }
    };
    private String serviceName;
    private String serviceImage;
    private String serviceDescription;
    private Boolean serviceFlag = false;

    public ConstructionAdvisoryServiceListInfo() {
    }

    public ConstructionAdvisoryServiceListInfo(Parcel in) {
        this.serviceName = in.readString();
        this.serviceImage = in.readString();
        this.serviceDescription = in.readString();
        byte temp = in.readByte();
        // A 0 byte gives null, 1 gives true, and any other value, such as the 2 written for false,
        // gives false.
        this.serviceFlag = temp == 0x00 ? null : temp == 0x01;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serviceName);
        dest.writeString(this.serviceImage);
        dest.writeString(this.serviceDescription);
        // Writes 0 for null, 1 for true and 2 for false.
        dest.writeByte((byte) (this.serviceFlag == null ? 0x00 : this.serviceFlag ? 0x01 : 0x02));
    }
}
