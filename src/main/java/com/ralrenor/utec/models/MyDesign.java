/*
 * Design summary combining display strings for floors, rooms, area, price and modification date
 * with a service request id, a finalization flag, house, family and plot details, and three status
 * records.
 */
package com.ralrenor.utec.models;

import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;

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
public class MyDesign {

    private String                planName;
    /**
     * Primitive long, so it reads 0 when never set.
     */
    private long                  serviceRequestId;
    private String                resourcePath;
    private String                floors;
    private String                rooms;
    /**
     * Area and price are kept as strings, so no numeric check or arithmetic happens on them here.
     */
    private String                area;
    private String                price;
    private String                dateModified;
    private String                designImage;
    private Boolean               isFinalized;
    private HouseDetails          houseDetails;
    private FamilyDetails         familyDetails;
    private DesignPlotDetails     plotDetails;
    /**
     * Three separate status records, one per field, ideaToTwoD, twoDToThreeD and threeDToVR; any
     * of them may be null.
     */
    private MyDesignStatusDetail  ideaToTwoD;
    private MyDesignStatusDetail  twoDToThreeD;
    private MyDesignStatusDetail  threeDToVR;
}
