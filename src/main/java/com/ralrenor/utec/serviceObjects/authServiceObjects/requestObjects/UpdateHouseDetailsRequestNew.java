/*
 * Carries the same house details as the other house request, plus a platformId. The
 * eleven-argument constructor fills every field except platformId, which stays null until set
 * through its setter or the public field. The no-args constructor leaves all twelve fields null.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@ToString
public class UpdateHouseDetailsRequestNew extends RestRequest {
    /**
     * These fields are public, so callers can read and write them directly without going through
     * the Lombok accessors, with the same effect.
     */
    @Getter @Setter
    public String housePurpose;
    @Getter @Setter
    public String fundSource;
    @Getter @Setter
    public String houseBudget;
    @Getter @Setter
    public String floorCount;
    @Getter @Setter
    public String roomsCount;
    @Getter @Setter
    public Boolean hasGarden;
    @Getter @Setter
    public Boolean hasBasement;
    @Getter @Setter
    public Boolean hasParking;
    @Getter @Setter
    public String parkingType;
    @Getter @Setter
    public String twoWheelerCount;
    @Getter @Setter
    public String fourWheelerCount;
    /**
     * platformId is not among the constructor parameters, so requests built through either
     * constructor start with it null.
     */
    @Getter @Setter
    public Integer platformId;

    /**
     * Parameters follow field order. Because several String parameters sit side by side, swapping
     * two of them, such as floorCount and roomsCount, still compiles and silently stores each
     * value in the other's field.
     */
    public UpdateHouseDetailsRequestNew(String housePurpose, String fundSource, String houseBudget, String floorCount,
            String roomsCount, Boolean hasGarden, Boolean hasBasement, Boolean hasParking, String parkingType,
            String twoWheelerCount, String fourWheelerCount) {
        this.housePurpose = housePurpose;
        this.fundSource = fundSource;
        this.houseBudget = houseBudget;
        this.floorCount = floorCount;
        this.roomsCount = roomsCount;
        this.hasGarden = hasGarden;
        this.hasBasement = hasBasement;
        this.hasParking = hasParking;
        this.parkingType = parkingType;
        this.twoWheelerCount = twoWheelerCount;
        this.fourWheelerCount = fourWheelerCount;
    }

    /**
     * No validation is done, so null or empty values reach the caller unchanged.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
