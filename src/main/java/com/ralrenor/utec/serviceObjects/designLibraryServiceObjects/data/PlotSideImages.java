/*
 * Groups lists of image uploads by plot side, four lists in all. A JSON mapper can build it
 * through the no-arg constructor and the setters, or code can set all four in one call through the
 * four-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored rather than rejected, so extra keys in a payload do not
 * break reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlotSideImages implements Serializable {

    /**
     * The lists are public, so callers may read or replace them directly without the accessors.
     * The setters store the given list reference as is, so later changes to that list show through
     * here.
     */
    public List<SaveDraftImageUpload> sideOne;
    public List<SaveDraftImageUpload> sideTwo;
    public List<SaveDraftImageUpload> sideThree;
    public List<SaveDraftImageUpload> sideFour;

    public PlotSideImages() {
    }

    public List<SaveDraftImageUpload> getSideFour() {
        return this.sideFour;
    }

    public List<SaveDraftImageUpload> getSideOne() {
        return this.sideOne;
    }

    public List<SaveDraftImageUpload> getSideThree() {
        return this.sideThree;
    }

    public List<SaveDraftImageUpload> getSideTwo() {
        return this.sideTwo;
    }

    public void setSideFour(final List<SaveDraftImageUpload> sideFour) {
        this.sideFour = sideFour;
    }

    public void setSideOne(final List<SaveDraftImageUpload> sideOne) {
        this.sideOne = sideOne;
    }

    public void setSideThree(final List<SaveDraftImageUpload> sideThree) {
        this.sideThree = sideThree;
    }

    public void setSideTwo(final List<SaveDraftImageUpload> sideTwo) {
        this.sideTwo = sideTwo;
    }

    /**
     * A side that was never set prints as null, and an empty one prints as [].
     */
    public String toString() {
        return "PlotSideImages(sideOne=" + this.getSideOne() + ", sideTwo=" + this.getSideTwo() + ", sideThree=" + this.getSideThree() + ", sideFour=" + this.getSideFour() + ")";
    }

    public PlotSideImages(final List<SaveDraftImageUpload> sideOne, final List<SaveDraftImageUpload> sideTwo, final List<SaveDraftImageUpload> sideThree, final List<SaveDraftImageUpload> sideFour) {
        this.sideOne = sideOne;
        this.sideTwo = sideTwo;
        this.sideThree = sideThree;
        this.sideFour = sideFour;
    }
}
