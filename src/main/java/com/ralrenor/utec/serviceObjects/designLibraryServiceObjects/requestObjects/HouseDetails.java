/*
 * Holds floor count, budget and room details as strings and carries them either as JSON, where
 * unknown keys are ignored, or as an Android Parcel. writeToParcel and the Parcel constructor
 * handle the three strings in one fixed order (floorCount, budget, rooms), and CREATOR rebuilds
 * instances from that order.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import android.os.Parcel;
import android.os.Parcelable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HouseDetails implements Parcelable
{
    public String floorCount;
    public String budget;
    public String rooms;

    public HouseDetails(){}

    /**
     * Must mirror the order of writeToParcel exactly; Parcel.readString returns null where a null
     * was written, so unset fields survive the round trip.
     */
    public HouseDetails(Parcel in)
    {
        floorCount = in.readString();
        budget = in.readString();
        rooms = in.readString();
    }

    /**
     * Android finds this by the name CREATOR when unparceling, so renaming it or making it
     * non-static breaks the restoring of HouseDetails.
     */
    public static final Creator<HouseDetails> CREATOR = new Creator<HouseDetails>()
    {
        @Override
        public HouseDetails createFromParcel(Parcel in)
        {
            return new HouseDetails(in);
        }

        @Override
        public HouseDetails[] newArray(int size)
        {
            return new HouseDetails[size];
        }
    };

    public String getBudget()
    {
        return budget;
    }

    public String getFloorCount()
    {
        return floorCount;
    }

    public String getRooms()
    {
        return rooms;
    }

    public void setBudget(final String budget)
    {
        this.budget = budget;
    }

    public void setFloorCount(final String floorCount)
    {
        this.floorCount = floorCount;
    }

    public void setRooms(final String rooms)
    {
        this.rooms = rooms;
    }

    @Override
    public String toString()
    {
        return "HouseDetails(floorCount=" + this.getFloorCount() + ", budget=" + this.getBudget() + ", rooms=" + this.getRooms() + ")";
    }

    public HouseDetails(final String floorCount, final String budget, final String rooms)
    {
        this.floorCount = floorCount;
        this.budget = budget;
        this.rooms = rooms;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(floorCount);
        dest.writeString(budget);
        dest.writeString(rooms);
    }
}
