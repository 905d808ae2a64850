package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import lombok.NoArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Status of an earlier call-back request; no caller reads its fields, so unknown properties
 * are ignored.
 */
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestForCallBackStatusResult {
}
