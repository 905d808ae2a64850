/*
 * Mutable holder for a plot's location, road, layout and design-preference details. Lombok
 * generates getters, setters and toString, though the fields are also public. Every field uses a
 * boxed or list type, so unset values stay null rather than zero or false.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ReturnDraftPlotDetails {
    public String city;
    public String landmark;
    public String plotAddress;
    public String geoCoordinates;
    public String additionalRequirementGap;
    public Integer localByLaws;
    public String stairCaseType;
    public String levelVastu;
    public String additionalConsiderationVastu;
    public String imageCoordinates;
    public Boolean isSetbackStandardSpace;
    public Boolean overheadWaterwork;
    public Boolean plotDimensionSaved;
    public String plotNumber;
    public String plotOrientation;
    public String roadLocation;
    /**
     * Carries no unit itself; read it together with roadWidthUnit.
     */
    public Float roadWidth;
    public String roadWidthUnit;
    public String sharedCompoundWall;
    public ArrayList<String> specialRequirements;
}
