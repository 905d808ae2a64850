package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.NoArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One address of a searched expert's profile; no caller reads its fields, so unknown
 * properties are ignored.
 */
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressDetails {
}
