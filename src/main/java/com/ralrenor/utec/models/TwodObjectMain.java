/*
 * Holds one plot's two-dimensional description as a serializable bean: two plot images, four side
 * lengths and two diagonals each paired with a unit string, and per-side facing, photos and notes.
 * It also holds wall-share, gap, floor and setback details. Lombok generates accessors, both
 * constructors and toString, and the fields are also public, so callers can read or assign them
 * directly.
 */
package com.ralrenor.utec.models;

import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DirectionFacing;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.FacingSides;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PlotImage;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PlotSideImages;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class TwodObjectMain implements Serializable {
    public PlotImage plotImage;
    public PlotImage siteDiagram;
    public String plotArea, plotWidth;
    /**
     * Side lengths and diagonals are boxed Double, so an unset value stays null; each unit is kept
     * as a separate string and no conversion happens here.
     */
    public Double sideOneValue;
    public String sideOneUnit;
    public Double sideTwoValue;
    public String sideTwoUnit;
    public Double sideThreeValue;
    public String sideThreeUnit;
    public Double sideFourValue;
    public String sideFourUnit;
    public Double diagonalOneValue;
    public String diagonalOneUnit;
    public Double diagonalTwoValue;
    public String diagonalTwoUnit;
    public DirectionFacing mainRoadDirection;
    public String sideOneFacing;
    /**
     * Per-side image lists stay null after the no-argument constructor, because nothing here
     * creates empty lists.
     */
    public List<SaveDraftImageUpload> sideOneInsideImages;
    public List<SaveDraftImageUpload> sideOneOutsideImages;
    public String sideOneAdditionalSpecifications;

    public String sideTwoFacing;
    public List<SaveDraftImageUpload> sideTwoInsideImages;
    public List<SaveDraftImageUpload> sideTwoOutsideImages;
    public String sideTwoAdditionalSpecifications;

    public String sideThreeFacing;
    public List<SaveDraftImageUpload> sideThreeInsideImages;
    public List<SaveDraftImageUpload> sideThreeOutsideImages;
    public String sideThreeAdditionalSpecifications;

    public String sideFourFacing;
    public List<SaveDraftImageUpload> sideFourInsideImages;
    public List<SaveDraftImageUpload> sideFourOutsideImages;
    public String sideFourAdditionalSpecifications;


    public String wallShareSideOne;
    public String wallShareSideTwo;
    public String wallShareSideThree;
    public String wallShareSideFour;

    public String bottomFloor;
    public String numberOfFloors;

    /**
     * Gaps are primitive float, so unlike the boxed measurements they default to 0 and cannot
     * represent an unset value.
     */
    public float sideOneGap;
    public float sideTwoGap;
    public float sideThreeGap;
    public float sideFourGap;
    public String additionalRequirementsGap;

    public Boolean setbackStandardSpace;
    public Boolean localBylaws;

    public PlotSideImages plotSideImages;
    public FacingSides additionalSpecsForSides;
    public SaveDraftImageUpload roughConvertedDocsS3DataUpload;
    public FacingSides imageInfo;



}
