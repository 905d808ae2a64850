/*
 * Holds one layout plan's id, name, image and PDF links, description, status, approval flag and
 * image-link list, and lets it cross Android component boundaries as a Parcel or be
 * Java-serialized. writeToParcel and the private Parcel constructor must handle the fields in
 * exactly the same order, because a Parcel carries no field names and a mismatch would misread
 * every later field.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class SelectLayoutPlanData implements Parcelable, Serializable {

    private int planId;
    private String planName;
    private String planImageUrl;
    private String planDescription;
    private String planPdfUrl;
    private String planStatus;
    private Boolean isApproved;
    private ArrayList<String> planImageUrlList;

    private SelectLayoutPlanData(Parcel in) {
        planId = in.readInt();
        planName = in.readString();
        planImageUrl = in.readString();
        planDescription = in.readString();
        planPdfUrl = in.readString();
        planStatus = in.readString();
        byte tmpIsApproved = in.readByte();
        // Decodes the three-state flag written by writeToParcel: 0 gives null, 1 gives true, 2
        // gives false.
        isApproved = tmpIsApproved == 0 ? null : tmpIsApproved == 1;
        planImageUrlList = in.createStringArrayList();
    }

    /**
     * The Android framework uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<SelectLayoutPlanData> CREATOR = new Creator<SelectLayoutPlanData>() {
        @Override
        public SelectLayoutPlanData createFromParcel(Parcel in) {
            return new SelectLayoutPlanData(in);
        }

        @Override
        public SelectLayoutPlanData[] newArray(int size) {
            return new SelectLayoutPlanData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(planId);
        dest.writeString(planName);
        dest.writeString(planImageUrl);
        dest.writeString(planDescription);
        dest.writeString(planPdfUrl);
        dest.writeString(planStatus);
        // Encodes the nullable Boolean as one byte so that null survives the round trip: null
        // writes 0, true writes 1, false writes 2, and 2 reads back as false.
        dest.writeByte((byte) (isApproved == null ? 0 : isApproved ? 1 : 2));
        dest.writeStringList(planImageUrlList);
    }
}
