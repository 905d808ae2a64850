/*
 * Holds one SideInformation value for each of four plot sides. A JSON mapper can fill it through
 * the no-arg constructor and the setters, or code can set all four at once through the
 * four-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, JSON properties that have no matching setter are skipped instead of
 * making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlotSideDimensions {

    private SideInformation sideOne;
    private SideInformation sideTwo;
    private SideInformation sideThree;
    private SideInformation sideFour;

    public PlotSideDimensions() {
    }

    public SideInformation getSideFour() {
        return sideFour;
    }

    public SideInformation getSideOne() {
        return sideOne;
    }

    public SideInformation getSideThree() {
        return sideThree;
    }

    public SideInformation getSideTwo() {
        return sideTwo;
    }

    public void setSideFour(final SideInformation sideFour) {
        this.sideFour = sideFour;
    }

    public void setSideOne(final SideInformation sideOne) {
        this.sideOne = sideOne;
    }

    public void setSideThree(final SideInformation sideThree) {
        this.sideThree = sideThree;
    }

    public void setSideTwo(final SideInformation sideTwo) {
        this.sideTwo = sideTwo;
    }

    /**
     * A side that was never set prints as the word null.
     */
    public String toString() {
        return "PlotSideDimensions(sideOne=" + this.getSideOne() + ", sideTwo=" + this.getSideTwo() + ", sideThree=" + this.getSideThree() + ", sideFour=" + this.getSideFour() + ")";
    }

    /**
     * Arguments are taken in side order, one to four; since all share one type, swapping two of
     * them still compiles without complaint.
     */
    public PlotSideDimensions(final SideInformation sideOne, final SideInformation sideTwo, final SideInformation sideThree, final SideInformation sideFour) {
        this.sideOne = sideOne;
        this.sideTwo = sideTwo;
        this.sideThree = sideThree;
        this.sideFour = sideFour;
    }
}
