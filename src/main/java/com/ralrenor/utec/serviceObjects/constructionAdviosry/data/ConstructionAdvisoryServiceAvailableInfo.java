/*
 * Describes one available service with an id, name, image, description and two nullable Boolean
 * flags. It can be built from JSON and passed between Android components as a Parcelable. A Parcel
 * carries no field names, so the Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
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
public class ConstructionAdvisoryServiceAvailableInfo implements Parcelable {
    /**
     * Android calls this creator to rebuild an instance from a Parcel and to allocate arrays of
     * instances.
     */
    public static final Parcelable.Creator<ConstructionAdvisoryServiceAvailableInfo> CREATOR = new Parcelable.Creator<ConstructionAdvisoryServiceAvailableInfo>() {
        @Override
        public ConstructionAdvisoryServiceAvailableInfo createFromParcel(Parcel source) {
            return new ConstructionAdvisoryServiceAvailableInfo(source);
        }

        @Override
        public ConstructionAdvisoryServiceAvailableInfo[] newArray(int size) {
            return new ConstructionAdvisoryServiceAvailableInfo[size];
        }
    };
    private Integer id;
    private String serviceName;
    private String serviceImage;
    private String serviceDescription;
    private Boolean serviceFlag = false;
    private Boolean checkServiceAvailable = false;

    public ConstructionAdvisoryServiceAvailableInfo() {
    }

    public ConstructionAdvisoryServiceAvailableInfo(Parcel in) {
        // A leading presence byte separates a null id from a real one, since readInt alone cannot
        // hold null. A 0 byte means null, and any other value means an int follows.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        this.serviceName = in.readString();
        this.serviceImage = in.readString();
        this.serviceDescription = in.readString();
        byte serviceFlagVal = in.readByte();
        // This decoding matches writeToParcel. A 0 byte gives null, 1 gives true, and any other
        // byte, normally 2, gives false.
        this.serviceFlag = serviceFlagVal == 0x00 ? null : serviceFlagVal == 0x01;
        byte checkServiceAvailableVal = in.readByte();
        this.checkServiceAvailable = checkServiceAvailableVal == 0x00 ? null : checkServiceAvailableVal == 0x01;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        dest.writeString(this.serviceName);
        dest.writeString(this.serviceImage);
        dest.writeString(this.serviceDescription);
        // Each flag is written as 0 for null, 1 for true and 2 for false, so a null flag survives
        // the round trip.
        dest.writeByte((byte) (this.serviceFlag == null ? 0x00 : this.serviceFlag ? 0x01 : 0x02));
        dest.writeByte((byte) (this.checkServiceAvailable == null ? 0x00 : this.checkServiceAvailable ? 0x01 : 0x02));
    }
}
