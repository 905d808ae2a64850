/*
 * Pairs an int request id with a message. The empty constructor is private, so other classes
 * create instances through the all-arguments constructor.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
public class BookAdvisorServiceResult {

	private int servicesRequesteId;

	private String message;

	private BookAdvisorServiceResult() {
		super();
	}

}
