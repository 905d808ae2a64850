package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import lombok.NoArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One level (zone, state, region, depot, district, taluka, city or county) of a vehicle's area
 * mapping; no caller reads its fields, so unknown properties are ignored.
 */
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TypeDetails {
}
