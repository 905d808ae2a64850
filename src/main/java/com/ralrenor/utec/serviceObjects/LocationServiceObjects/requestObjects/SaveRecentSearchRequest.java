/*
 * Request body for saving a recent location search: an address, a flag for whether it is saved for
 * a customer, and that customer's name.
 */
package com.ralrenor.utec.serviceObjects.LocationServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class SaveRecentSearchRequest extends RestRequest {
	private SaveAddressDetails address;
	private boolean forCustomer;
	private String customerName;

	/**
	 * Performs no checks, so a null address or empty customer name is accepted as is.
	 */
	@Override
	public void checkParameters() throws IllegalArgumentException {}

}
