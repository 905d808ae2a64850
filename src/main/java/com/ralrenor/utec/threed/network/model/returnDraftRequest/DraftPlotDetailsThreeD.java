/*
 * Holds the plot and building details of a draft as a plain data object that Jackson fills from
 * JSON through the Lombok-generated setters, with getters, a toString, and no-argument and
 * all-argument constructors also generated. JSON properties without a matching field are skipped
 * instead of failing the mapping.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Model of the plot details returned with a draft request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class DraftPlotDetailsThreeD {
    /**
     * Measurements are kept as text with a separate unit field for each value, so no conversion or
     * validation happens here; the all-argument constructor takes its parameters in declaration
     * order, so moving or inserting a field changes its signature.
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

    //    main road orientation
    private String mainRoadDirectionValue;
    /**
     * A boxed Float, unlike the text direction value above, so it stays null when the JSON omits
     * it.
     */
    private Float mainRoadDirectionDegree;

    //   facing directions
    private String plotSideOneFacing;
    private String plotSideTwoFacing;
    private String plotSideThreeFacing;
    private String plotSideFourFacing;

    //    sharing wall layout four sides
    private String wallShareSideOne;
    private String wallShareSideTwo;
    private String wallShareSideThree;
    private String wallShareSideFour;

    //    additional specifications of the four sides
    private String sideOneAdditionalSpecifications;
    private String sideTwoAdditionalSpecifications;
    private String sideThreeAdditionalSpecifications;
    private String sideFourAdditionalSpecifications;

    //    number of floors
    private ArrayList<String> numberOfFloors;

    //    car and bike parking details
    private String carParking;
    private String bikeParking;
    private String staircaseType;
    private String additionalRequirements;
    private String budgetAmount;
    private String budgetUnit;
    private String plotAddress;
    private String plotArea;
    private String carParkingType;
    private String bikeParkingType;
    private String primaryColorName;
    private String primaryColorCode;
    private String secondaryColorName;
    private String secondaryColorCode;
    private String primaryColorNameTranslated;
    private String secondaryColorNameTranslated;
    /**
     * Heights are held per floor only up to the third floor, each with its own unit, and nothing
     * here ties them to the numberOfFloors list.
     */
    private String groundFloorHeight;
    private String groundFloorHeightUnit;
    private String firstFloorHeight;
    private String firstFloorHeightUnit;
    private String secondFloorHeight;
    private String secondFloorHeightUnit;
    private String thirdFloorHeight;
    private String thirdFloorHeightUnit;
    private String plinthHeight;
    private String plinthHeightUnit;
    /**
     * A boxed Integer, so it is null when absent rather than zero.
     */
    private Integer overheadWaterwork;
}
