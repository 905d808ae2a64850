/*
 * Carries one approved plan's image URL, name, PDF URL, description and numeric id, mapped from
 * JSON with unknown properties skipped and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move the five fields in one fixed order, and CREATOR
 * lets Android rebuild single instances and arrays from a parcel.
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

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApprovedPlanData implements Parcelable {
    private String planImageUrl;
    private String planName;
    private String planPdfUrl;
    private String planDescription;
    private int planId;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts values, so the name string would land in planImageUrl.
     */
    public ApprovedPlanData(Parcel parcel) {
        this.planImageUrl = parcel.readString();
        this.planName = parcel.readString();
        this.planPdfUrl = parcel.readString();
        this.planDescription = parcel.readString();
        this.planId = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(planImageUrl);
        parcel.writeString(planName);
        parcel.writeString(planPdfUrl);
        parcel.writeString(planDescription);
        parcel.writeInt(planId);
    }

    public static final Parcelable.Creator<ApprovedPlanData> CREATOR = new Parcelable.Creator<ApprovedPlanData>() {
        @Override
        public ApprovedPlanData createFromParcel(Parcel parcel) {
            return new ApprovedPlanData(parcel);
        }

        @Override
        public ApprovedPlanData[] newArray(int i) {
            return new ApprovedPlanData[i];
        }
    };


}
