/*
 * Bundles a house's purpose, funding, budget, size, garden, basement and parking details for a
 * RestRequest. Every field is optional, because checkParameters validates nothing.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
public class UpdateHouseDetailsRequest extends RestRequest {
    @Getter @Setter
    private String housePurpose;
    @Getter @Setter
    private String fundSource;
    @Getter @Setter
    private String houseBudget;
    @Getter @Setter
    private String floorCount;
    @Getter @Setter
    private String roomsCount;
    /**
     * The flag is a boxed Boolean, so this and the other flags can each be true, false or null
     * when not given.
     */
    @Getter @Setter
    private Boolean hasGarden;
    @Getter @Setter
    private Boolean hasBasement;
    @Getter @Setter
    private Boolean hasParking;
    /**
     * parkingType and the two vehicle counts are stored independently of hasParking, and nothing
     * here ties them together, so a false hasParking can sit beside non-null counts.
     */
    @Getter @Setter
    private String parkingType;
    @Getter @Setter
    private String twoWheelerCount;
    @Getter @Setter
    private String fourWheelerCount;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
