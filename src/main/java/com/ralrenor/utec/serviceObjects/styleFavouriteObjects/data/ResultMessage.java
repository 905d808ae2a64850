package com.ralrenor.utec.serviceObjects.styleFavouriteObjects.data;

import lombok.NoArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Result of a like, first-interaction, case update or recent-search save; callers only check
 * the status, so no field is read and unknown properties are ignored.
 */
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResultMessage {
}
