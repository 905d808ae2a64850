/*
 * Binds one booking entry: its BookingSlots times, its booking date as a string and its numeric
 * id.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class BookingVehicleData {

    private BookingSlots slots;
    private String bookingDate;
    /**
     * This is a primitive int, so an id absent from the JSON reads as 0.
     */
    private int id;

}
