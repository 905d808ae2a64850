/*
 * Holds a project's layout figures, all as strings, with Lombok generating getters, setters and
 * toString; the 2D-to-3D and 3D draft requests embed it as projectDetails.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.data;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ProjectDetails {
	
	private String floorCount;
	private String plotWidth;
	private String rooms;
	private String budget;
	/**
	 * These room counts are public, so callers can read them directly as well as through getters.
	 */
	public String numberOfRooms;
	public String numberOfBedRooms;
	public String commomWashRooms;
	public String attachedWashRooms;
	public String masterBedRooms;
	public String livingRooms;
	public String poojaRooms;
	public String guestRooms;
	public String kitchen;
	public String diningSpace;

}
