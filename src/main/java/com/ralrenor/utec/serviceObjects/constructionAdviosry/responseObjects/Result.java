/*
 * Binds a vehicleData array into a list of BookingVehicleData and skips unknown keys.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class Result {

    /**
     * Declared as ArrayList, so the setter accepts only that type.
     */
    private ArrayList<BookingVehicleData> vehicleData;

}
