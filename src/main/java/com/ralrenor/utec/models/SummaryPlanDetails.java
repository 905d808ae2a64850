/*
 * Holds a plan request's details (counts, budget, plot data, image lists and two string-to-string
 * image maps) as strings and collections, and lets them travel between Android components as a
 * Parcelable. Lombok supplies the accessors, toString and both public constructors. The private
 * Parcel constructor is reached only through CREATOR. It reads the fields back in exactly the
 * order writeToParcel wrote them, and that order differs from the declaration order.
 */
package com.ralrenor.utec.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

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
public class SummaryPlanDetails implements Parcelable {

    private String planName;
    private long serviceRequestId;
    private String floors;
    private String rooms;
    private String plotNumber;
    private String plotAddress;
    private String memberCount;
    private String houseBudget;
    private String kids;
    private String infants;
    private String adults;
    private String seniorCitizens;
    /**
     * Starts false for objects built with the no-args constructor; the all-args constructor and
     * the Parcel constructor overwrite it with whatever value they receive.
     */
    private Boolean isSeniorCitizenFriendly = false;
    private String helpUsPlan;
    private ArrayList<String> designImage;
    private HashMap<String, String> feedbackImages;
    private ArrayList<String> siteImage;
    private HashMap<String, String> siteImagesHashmap;
    private String dimensArea;
    private String dimensWidth;
    private String plotWidth;

    /**
     * Reads each value by position, so adding, removing or reordering a line here without the
     * matching change in writeToParcel shifts every later field onto the wrong data.
     */
    private SummaryPlanDetails(Parcel in) {
        planName = in.readString();
        serviceRequestId = in.readLong();
        floors = in.readString();
        rooms = in.readString();
        plotNumber = in.readString();
        plotAddress = in.readString();
        memberCount = in.readString();
        houseBudget = in.readString();
        kids = in.readString();
        infants = in.readString();
        adults = in.readString();
        seniorCitizens = in.readString();
        helpUsPlan = in.readString();
        designImage = in.createStringArrayList();
        siteImage = in.createStringArrayList();
        dimensArea = in.readString();
        dimensWidth = in.readString();
        plotWidth = in.readString();
        // readHashMap returns a raw map, so this cast is unchecked; the String class loader is
        // enough because the declared map types hold String keys and values.
        feedbackImages = (HashMap<String, String>) in.readHashMap(String.class.getClassLoader());
        siteImagesHashmap = (HashMap<String, String>) in.readHashMap(String.class.getClassLoader());
        isSeniorCitizenFriendly = in.readBoolean();
    }

    /**
     * Writes the fields in a fixed sequence that the Parcel constructor mirrors line for line; the
     * flags argument is never consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(planName);
        dest.writeLong(serviceRequestId);
        dest.writeString(floors);
        dest.writeString(rooms);
        dest.writeString(plotNumber);
        dest.writeString(plotAddress);
        dest.writeString(memberCount);
        dest.writeString(houseBudget);
        dest.writeString(kids);
        dest.writeString(infants);
        dest.writeString(adults);
        dest.writeString(seniorCitizens);
        dest.writeString(helpUsPlan);
        dest.writeStringList(designImage);
        dest.writeStringList(siteImage);
        dest.writeString(dimensArea);
        dest.writeString(dimensWidth);
        dest.writeString(plotWidth);
        dest.writeMap(feedbackImages);
        dest.writeMap(siteImagesHashmap);
        dest.writeBoolean(isSeniorCitizenFriendly);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SummaryPlanDetails> CREATOR = new Creator<SummaryPlanDetails>() {
        @Override
        public SummaryPlanDetails createFromParcel(Parcel in) {
            return new SummaryPlanDetails(in);
        }

        @Override
        public SummaryPlanDetails[] newArray(int size) {
            return new SummaryPlanDetails[size];
        }
    };
}
