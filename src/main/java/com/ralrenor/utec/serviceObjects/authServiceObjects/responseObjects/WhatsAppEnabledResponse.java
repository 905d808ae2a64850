/*
 * Response holding a WhatsApp preference result over RestResponse and ignoring unknown JSON
 * properties.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.WhatsAppPreferenceResult;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class WhatsAppEnabledResponse extends RestResponse {
	/**
	 * Public field, reachable directly as well as through the generated getter and setter.
	 */
	public WhatsAppPreferenceResult result;
}
