package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import lombok.NoArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One design idea entry of the design-idea response; no caller reads its fields, so unknown
 * properties are ignored.
 */
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DesignIdeaData {
}
