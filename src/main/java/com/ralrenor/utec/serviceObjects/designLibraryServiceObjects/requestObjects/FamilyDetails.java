/*
 * Holds a household's make-up as member, kid, infant, adult and senior-citizen counts kept as
 * strings, plus a senior-citizen-friendly flag. It can travel as JSON, where unknown keys are
 * ignored, or as an Android Parcel. The Parcel constructor and writeToParcel handle the same six
 * values in the same order, with memberCount first and the flag last. CREATOR joins them when a
 * Parcel is unpacked.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import android.os.Parcel;
import android.os.Parcelable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FamilyDetails implements Parcelable
{
    /**
     * The counts are strings, so nothing here checks that they are numeric or that the parts add
     * up to memberCount.
     */
    public String memberCount;
    public String kids;
    public String infants;
    public String adults;
    public String seniorCitizens;
    /**
     * Starts as false on the no-argument and JSON paths, but the six-argument constructor and the
     * setter can still store null.
     */
    public Boolean isSeniorCitizenFriendly = false;

    public FamilyDetails() {}

    /**
     * Reads in exactly the order writeToParcel writes; reading the flag before the strings would
     * shift every value into the wrong field.
     */
    public FamilyDetails(Parcel in)
    {
        memberCount = in.readString();
        kids = in.readString();
        infants = in.readString();
        adults = in.readString();
        seniorCitizens = in.readString();
        isSeniorCitizenFriendly = in.readBoolean();
    }

    /**
     * Android finds this field by the name CREATOR when it restores the object from a Parcel, so
     * it must stay public, static and under that name.
     */
    public static final Creator<FamilyDetails> CREATOR = new Creator<FamilyDetails>()
    {
        @Override
        public FamilyDetails createFromParcel(Parcel in)
        {
            return new FamilyDetails(in);
        }

        @Override
        public FamilyDetails[] newArray(int size)
        {
            return new FamilyDetails[size];
        }
    };

    public String getAdults()
    {
        return adults;
    }

    public String getInfants()
    {
        return infants;
    }

    public Boolean getIsSeniorCitizenFriendly()
    {
        return isSeniorCitizenFriendly;
    }

    public String getKids()
    {
        return kids;
    }

    public String getMemberCount()
    {
        return memberCount;
    }

    public String getSeniorCitizens()
    {
        return seniorCitizens;
    }

    public void setAdults(final String adults)
    {
        this.adults = adults;
    }

    public void setInfants(final String infants)
    {
        this.infants = infants;
    }

    public void setIsSeniorCitizenFriendly(final Boolean isSeniorCitizenFriendly)
    {
        this.isSeniorCitizenFriendly = isSeniorCitizenFriendly;
    }

    public void setKids(final String kids)
    {
        this.kids = kids;
    }

    public void setMemberCount(final String memberCount)
    {
        this.memberCount = memberCount;
    }

    public void setSeniorCitizens(final String seniorCitizens)
    {
        this.seniorCitizens = seniorCitizens;
    }

    @Override
    public String toString()
    {
        return "FamilyDetails(memberCount=" + getMemberCount() + ", kids=" + getKids() + ", infants=" + getInfants() + ", adults=" + getAdults() + ", seniorCitizens=" + getSeniorCitizens() + ", isSeniorCitizenFriendly=" + getIsSeniorCitizenFriendly() + ")";
    }

    @SuppressWarnings("unused")
    public FamilyDetails(final String memberCount, final String kids, final String infants, final String adults, final String seniorCitizens, final Boolean isSeniorCitizenFriendly)
    {
        this.memberCount = memberCount;
        this.kids = kids;
        this.infants = infants;
        this.adults = adults;
        this.seniorCitizens = seniorCitizens;
        this.isSeniorCitizenFriendly = isSeniorCitizenFriendly;
    }

    @Override
    public int describeContents()
    {
        // Zero means none of the written values holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(memberCount);
        dest.writeString(kids);
        dest.writeString(infants);
        dest.writeString(adults);
        dest.writeString(seniorCitizens);
        // The parcel holds a primitive boolean, so a null Boolean is written as false, like the field default.
        dest.writeBoolean(Boolean.TRUE.equals(isSeniorCitizenFriendly));
    }
}
