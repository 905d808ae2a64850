/*
 * Response wrapping only a style details payload, with no status code or message fields of its
 * own; unknown JSON properties are ignored.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.StylesDetailsPayload;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The all-args constructor takes just the payload, and the public no-argument one allows filling
 * it through the setter.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class StylesDetailsResponse extends RestResponse {
   private StylesDetailsPayload payload;
}
