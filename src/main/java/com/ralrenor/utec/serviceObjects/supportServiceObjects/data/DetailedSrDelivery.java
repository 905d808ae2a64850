/*
 * Holds one estimate entry read from JSON, with unknown properties ignored on reading.
 */
package com.ralrenor.utec.serviceObjects.supportServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DetailedSrDelivery {
	/**
	 * The all-fields constructor takes its parameters in this declaration order, so reordering
	 * fields changes its signature.
	 */
	private Long userServiceRequestId;
	private Long detailedEstimateId;
	private Integer statusId;
	private String title;
	private Integer isFinalized;
	private String createionDate;
	private Long totalEstimate;
	private String plotArea;

	public DetailedSrDelivery() {
	}
}
