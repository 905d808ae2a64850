/*
 * Holds plan request data from JSON, including an add-on list of PlansSrDelivery.
 */
package com.ralrenor.utec.serviceObjects.supportServiceObjects.data;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlansSrDeliveryData {
	private Long serviceRequestId;
	private Long popupShown;
	private String serviceName;
	/**
	 * Declared as ArrayList, so the all-fields constructor and setter accept only that type, not
	 * any List.
	 */
	private ArrayList<PlansSrDelivery> addOn;
	private Long requestTypeId;
	private String skuType;

	public PlansSrDeliveryData() {
	}

}
