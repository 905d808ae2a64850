/*
 * One vehicle's booking on a date: vehicle id and name, booking date, the BookingSlot times and
 * the AssociatedSR entries attached to it.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import java.util.ArrayList;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
public class MclFetchVehicleMappingObj {

    public Integer vehicleId;
    public String vehicleName;
    public String bookingDate;
    public BookingSlot bookingSlot;
    /**
     * This is declared as ArrayList, so binding must produce that concrete type. It stays null if
     * the key is absent.
     */
    public ArrayList<AssociatedSR> associatedSRs;
}
