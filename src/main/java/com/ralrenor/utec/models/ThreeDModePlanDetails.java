/*
 * Carries a plan's plot, dimension and image data plus a cloud link and a plan type, and can be
 * flattened into an Android Parcel and rebuilt from it. The fields are public and are also exposed
 * through Lombok accessors. The public Parcel constructor and writeToParcel handle the same eleven
 * values in the same order.
 */
package com.ralrenor.utec.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class ThreeDModePlanDetails implements Parcelable {
    public String floors;
    public String plotNumber;
    public String plotAddress;
    public String plotWidth;
    public String helpUsPlan;
    public ArrayList<String> designImage;
    public ArrayList<String> siteImage;
    public String dimensArea;
    public String dimensWidth;
    public String cloudLink;
    public String typeOfPlan;

    /**
     * Values are read by position, so this sequence must stay in step with writeToParcel; a field
     * added to only one side would misalign everything after it.
     */
    public ThreeDModePlanDetails(Parcel in) {
        floors = in.readString();
        plotNumber = in.readString();
        plotAddress = in.readString();
        plotWidth = in.readString();
        helpUsPlan = in.readString();
        designImage = in.createStringArrayList();
        siteImage = in.createStringArrayList();
        dimensArea = in.readString();
        dimensWidth = in.readString();
        cloudLink = in.readString();
        typeOfPlan = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(floors);
        dest.writeString(plotNumber);
        dest.writeString(plotAddress);
        dest.writeString(plotWidth);
        dest.writeString(helpUsPlan);
        dest.writeStringList(designImage);
        dest.writeStringList(siteImage);
        dest.writeString(dimensArea);
        dest.writeString(dimensWidth);
        dest.writeString(cloudLink);
        dest.writeString(typeOfPlan);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static field to recreate instances from a Parcel; newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Creator<ThreeDModePlanDetails> CREATOR = new Creator<ThreeDModePlanDetails>() {
        @Override
        public ThreeDModePlanDetails createFromParcel(Parcel in) {
            return new ThreeDModePlanDetails(in);
        }

        @Override
        public ThreeDModePlanDetails[] newArray(int size) {
            return new ThreeDModePlanDetails[size];
        }
    };
}
