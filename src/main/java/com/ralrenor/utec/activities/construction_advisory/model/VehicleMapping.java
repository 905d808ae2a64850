/*
 * Plain holder for one vehicle booking: its date, slot, linked service request ids and booking
 * ids, with getters, setters and toString generated by Lombok.
 */
package com.ralrenor.utec.activities.construction_advisory.model;

import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.BookingSlot;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class VehicleMapping {
    public Integer vehicleId;
    public String bookingDate;
    public BookingSlot bookingSlot;
    public ArrayList<Integer> associatedSRs;
    public ArrayList<Integer> bookingId;
    public Integer is_slot_changed;
}
