/*
 * Response carrying a list of PaymentData as its result, built through its one public constructor.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PaymentData;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * JSON properties with no matching field are ignored rather than failing the read; the private
 * no-arg constructor keeps outside code on the list constructor.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)

public class AdditionalPaymentInfoResponse extends RestResponse {
	private List<PaymentData> result;

	/**
	 * Stores the list reference as given, so an empty or null list is kept as is.
	 */
	public AdditionalPaymentInfoResponse(final List<PaymentData> result) {
		this.result = result;
	}
}
