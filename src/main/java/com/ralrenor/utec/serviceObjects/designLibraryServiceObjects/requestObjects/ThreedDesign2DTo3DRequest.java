/*
 * Holds the fields of a 2D-to-3D design request as a RestRequest subclass, with accessors and
 * toString from Lombok. No constructor is declared, so only Java's default no-argument constructor
 * exists, and all values are set through setters.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ThreedDesign2DTo3DRequest extends RestRequest {
    /**
     * Public, unlike its private siblings, so it can be read and written directly as well as
     * through the Lombok accessors.
     */
    public Integer platformId;
    /**
     * A primitive long, so an unset id reads as 0, not null.
     */
    private long serviceRequestId;
    private String houseDesignRequestType;
    private String houseDesignRequestStage;
    private String planName;
    private HouseDetails houseDetails;
    private FamilyDetails familyDetails;
    private ThreedDesignPlotDetails plotDetails;
    private Long pincode;
    private String purposeOfHomeBuilding;
    private String stageOfConstruction;
    private String dateForScheduledCall;
    private String timeSlotForScheduledCall;
    private Integer isFreshConstruction;
    private String typeOfRequest;
    private String reasonForAtypical;
    private String epicStageTitle;
    private String subStageTitle;
    private Boolean isDraftRequest;
    private String draftRequestStatus;
    private String planDeliveryEmail;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

}
