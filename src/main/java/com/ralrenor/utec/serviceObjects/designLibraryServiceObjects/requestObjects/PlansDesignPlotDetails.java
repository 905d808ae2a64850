/*
 * Describes a plot by its area, address, width and shape, all held as strings, and carries them as
 * JSON, skipping unknown keys, or as an Android Parcel. Because the fields are private, JSON
 * access goes through the getters and setters. CREATOR turns a Parcel back into an object through
 * the Parcel constructor, which relies on writeToParcel keeping the same four-string order.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import android.os.Parcel;
import android.os.Parcelable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlansDesignPlotDetails implements Parcelable
{
    private String plotArea;
    private String plotAddress;
    private String plotWidth;
    private String plotShape;

    public PlansDesignPlotDetails(){}

    /**
     * Reads exactly the strings writeToParcel writes and in the same order: area, address, width, shape.
     * Any field added to one side must be added to the other at the same position.
     */
    public PlansDesignPlotDetails(Parcel in)
    {
        plotArea = in.readString();
        plotAddress = in.readString();
        plotWidth = in.readString();
        plotShape = in.readString();
    }

    /**
     * Android looks the creator up by this exact name, so it must stay public, static and final
     * for unparceling to work.
     */
    public static final Creator<PlansDesignPlotDetails> CREATOR = new Creator<PlansDesignPlotDetails>()
    {
        @Override
        public PlansDesignPlotDetails createFromParcel(Parcel in)
        {
            return new PlansDesignPlotDetails(in);
        }

        @Override
        public PlansDesignPlotDetails[] newArray(int size)
        {
            return new PlansDesignPlotDetails[size];
        }
    };

    public String getPlotAddress()
    {
        return plotAddress;
    }

    public String getPlotArea()
    {
        return plotArea;
    }

    public String getPlotShape()
    {
        return plotShape;
    }

    public String getPlotWidth()
    {
        return plotWidth;
    }

    public void setPlotAddress(final String plotAddress)
    {
        this.plotAddress = plotAddress;
    }

    public void setPlotArea(final String plotArea)
    {
        this.plotArea = plotArea;
    }

    public void setPlotShape(final String plotShape)
    {
        this.plotShape = plotShape;
    }

    public void setPlotWidth(final String plotWidth)
    {
        this.plotWidth = plotWidth;
    }

    @Override
    public String toString()
    {
        return "PlansDesignPlotDetails(plotArea=" + this.getPlotArea() + ", plotAddress=" + this.getPlotAddress() + ", plotWidth=" + this.getPlotWidth() + ", plotShape="+this.getPlotShape()+")";
    }

    public PlansDesignPlotDetails(final String plotArea, final String plotAddress, final String plotWidth, final String plotShape)
    {
        this.plotArea = plotArea;
        this.plotAddress = plotAddress;
        this.plotWidth = plotWidth;
        this.plotShape = plotShape;
    }

    /**
     * Sets only area and address, leaving width and shape null; writeToParcel still writes them as
     * nulls, so the four-value order holds.
     */
    public PlansDesignPlotDetails(String plotArea, String plotAddress)
    {
        this.plotArea = plotArea;
        this.plotAddress = plotAddress;
    }


    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Each of these four writes must keep its position, because the Parcel constructor reads
        // them back by position alone; a null string is written and read back as null.
        dest.writeString(plotArea);
        dest.writeString(plotAddress);
        dest.writeString(plotWidth);
        dest.writeString(plotShape);
    }
}
