/*
 * Receipt record for an additional payment: mode, transaction number, status and receipt, with
 * snake_case public fields that bind straight to matching JSON keys; unknown properties are
 * ignored.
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
public class AdditionalPaymentReceiptData {
	public String payment_mode;
	public String transaction_number;
	public String status;
	public String payment_receipt;
}
