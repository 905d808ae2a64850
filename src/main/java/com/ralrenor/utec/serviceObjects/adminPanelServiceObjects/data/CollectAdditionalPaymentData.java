/*
 * Result of collecting an additional payment: a message and the payUId string; read by Jackson
 * with unknown properties ignored, and only the all-arguments constructor is public.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor

public class CollectAdditionalPaymentData {
	public String message;
	public String payUId;
}
