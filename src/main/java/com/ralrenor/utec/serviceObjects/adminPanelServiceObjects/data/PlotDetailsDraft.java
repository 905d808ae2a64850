/*
 * Draft plot location details held as strings: area, address, city and pincode; with no
 * constructor annotations, only the implicit no-argument constructor exists.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.data;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PlotDetailsDraft {
	private String plotArea;
	private String plotAddress;
	private String city;
	private String pincode;
}
