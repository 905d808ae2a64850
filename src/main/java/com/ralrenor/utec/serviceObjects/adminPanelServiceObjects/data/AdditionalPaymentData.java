/*
 * Figures for an additional payment, every one held as a string in the text form it arrives in;
 * nothing here parses or adds them, and unknown JSON properties are ignored.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class AdditionalPaymentData {
	private String discountApplied;
	private String amountPayable;
	private String taxAmount;
	private String transactionNumber;
	private String amountPaid;
	private String discountAppliedBefore;
	private String updatedNetAmount;
	private String totalAmount;
}
