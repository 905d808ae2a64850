/*
 * Holds one design entry as a mutable value object. Lombok generates its accessors, its
 * no-argument and all-arguments constructors, and toString. It nests house, family and plot detail
 * objects and three stage-status objects.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import com.ralrenor.utec.models.MyDesignStatusDetail;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The all-arguments constructor takes its parameters in field declaration order, so reordering the
 * fields changes its signature for callers.
 */
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class MyDesignVr{
	private String planName;
    private String resourcePath;
    private long serviceRequestId;
    private String floors;
    private String rooms;
    private String area;
    private String price;
    private String dateModified;
    private String designImage;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false, and Lombok names its
     * getter getIsFinalized.
     */
    private Boolean isFinalized;
    private HouseDetails houseDetails;
    private FamilyDetails familyDetails;
    private DesignPlotDetails plotDetails;
    private MyDesignStatusDetail ideaToTwoD;
    private MyDesignStatusDetail twoDToThreeD;
    private MyDesignStatusDetail threeDToVR;
    private String modeChosen;
    private String typeOfPlan;
}
