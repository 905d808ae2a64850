/*
 * Describes a planned house as a Jackson-bound bean with Lombok accessors; unknown JSON properties
 * are dropped rather than failing deserialization.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Setter
@Getter
public class HouseData {

    private String housePurpose;
    private String fundSource;
    private String houseBudget;
    private String floorCount;
    private String roomsCount;
    /**
     * Boxed Boolean fields stay null when the JSON omits them, so an absent value differs from
     * false.
     */
    private Boolean hasGarden;
    private Boolean hasBasement;
    private Boolean hasParking;
    private String parkingType;
    private String twoWheelerCount;
    private String fourWheelerCount;

}
