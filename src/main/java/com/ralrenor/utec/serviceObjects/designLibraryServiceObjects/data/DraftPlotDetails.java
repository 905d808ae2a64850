/*
 * Holds a user's draft plot description: side and diagonal lengths with their units, facings, wall
 * sharing, gaps, floor and parking choices, budget, colours and image coordinates. Jackson
 * (codehaus) reads it from JSON through the Lombok-generated setters, and Lombok also supplies
 * getters, toString and an all-arguments constructor.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON keys are skipped instead of failing deserialization, so payloads with extra fields
 * still bind.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor

/**
 * DraftPlotDetails
 * Saves user input for their plot dimensions and plot specifications
 */
public class DraftPlotDetails {
    /**
     * Each measurement is kept as text, with its unit in a separate text field beside it; nothing
     * here parses or checks either one.
     */
    private String plotSideOneValue;
    private String plotSideOneUnit;
    private String plotSideTwoValue;
    private String plotSideTwoUnit;
    private String plotSideThreeValue;
    private String plotSideThreeUnit;
    private String plotSideFourValue;
    private String plotSideFourUnit;
    private String plotDiagonalOneValue;
    private String plotDiagonalOneUnit;
    private String plotDiagonalTwoValue;
    private String plotDiagonalTwoUnit;
    private String mainRoadDirectionValue;
    /**
     * Wrapper types such as this Float, and the Integer and Boolean below, stay null when the JSON
     * leaves them out.
     */
    private Float mainRoadDirectionDegree;
    private String plotSideOneFacing;
    private String plotSideTwoFacing;
    private String plotSideThreeFacing;
    private String plotSideFourFacing;
    private String wallShareSideOne;
    private String wallShareSideTwo;
    private String wallShareSideThree;
    private String wallShareSideFour;
    private String sideOneGap;
    private String sideTwoGap;
    private String sideThreeGap;
    private String sideFourGap;
    private String additionalRequirementGap;
    private String sideOneAdditionalSpecifications;
    private String sideTwoAdditionalSpecifications;
    private String sideThreeAdditionalSpecifications;
    private String sideFourAdditionalSpecifications;
    private Integer localByLaws;
    /**
     * List fields are null unless the JSON supplies them; no empty list is created by default.
     */
    private ArrayList<String> numberOfFloors;
    private String carParking;
    private String bikeParking;
    private String staircaseType;
    private ArrayList<String> specialRequirements;
    private String additionalRequirements;
    private String levelVastu;
    private String additionalConsiderationVaastu;
    private String budgetAmount;
    private String plotAddress;
    private String plotArea;
    private String budgetUnit;
    private DraftImageCoordinates imageCoordinates;
    private String carParkingType;
    private String bikeParkingType;
    private String additionalRequirementsGround;
    private String additionalRequirementsFloorOne;
    private String additionalRequirementsFloorTwo;
    private String additionalRequirementsFloorThree;
    private Boolean setbackStandardSpace;
    private String primaryColorName;
    private String primaryColorCode;
    private String secondaryColorName;
    private String secondaryColorCode;

    /**
     * Declaring the all-arguments constructor removes Java's implicit no-argument one, so this
     * explicit one lets Jackson create an empty instance before calling setters.
     */
    public DraftPlotDetails(){}
}
