package com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.data;

import lombok.NoArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Result of adding a detailed estimate; callers only look at the status, so no field is read
 * and unknown properties are ignored.
 */
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataDetailedEstimate {
}
