/*
 * Gathers room requirements: draft flags, the service and design request ids, parking and
 * staircase choices, per-floor extra requirements and a FloorRoomCount breakdown. Lombok generates
 * accessors, toString and a no-argument constructor, so every field starts null.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.FloorRoomCount;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class RoomRequirementsRequest extends RestRequest {

    private String draftRequestStatus;
    /**
     * Boxed Boolean and Long types let an absent value stay null, distinct from false or 0.
     */
    private Boolean isDraftRequest;
    private Long serviceRequestId;
    private Long designRequestId;
    private String stairCaseType;
    private String bikeParking;
    private String bikeParkingType;
    private String carParking;
    private String carParkingType;
    private String additionalRequirementsGround;
    private String additionalRequirementsFloorOne;
    private String additionalRequirementsFloorTwo;
    private String additionalRequirementsFloorThree;
    private String additionalRequirements;
    /**
     * Declared as ArrayList, so the generated setter accepts only that concrete list type.
     */
    private ArrayList<String> specialRequirements;
    private FloorRoomCount floorsRoomCount;
    private List<String> numberOfFloors;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
