package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import lombok.NoArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Result of the design-idea data call; no caller reads its fields, so unknown properties are
 * ignored.
 */
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DesignIdeaDataResponseObj {
}
