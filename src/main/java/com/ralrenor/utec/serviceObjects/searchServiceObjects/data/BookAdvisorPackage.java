/*
 * Booking request carrying a construction stage, time slot, date and service. All four are plain
 * strings with no parsing or checking here, and unknown JSON keys are ignored.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
public class BookAdvisorPackage {

	private String constructionStage;

	private String timeSlot;

	private String date;

	private String service;

	public BookAdvisorPackage() {
		super();
	}

}
