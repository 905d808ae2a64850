/*
 * Wraps an AnyServiceAvailabilityResult as the result of a RestResponse, and Jackson skips JSON
 * properties it does not know instead of failing.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.AnyServiceAvailabilityResult;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The no-argument constructor is private, so code outside the class builds instances through the
 * public constructor that takes the result.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class AnyServiceAvailabilityResponse extends RestResponse {
  private AnyServiceAvailabilityResult result;
}
