package com.ralrenor.utec.serviceObjects.serviceRequestObjects.data;

import lombok.NoArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One entry of the feedback rating reply; no caller reads its fields, so unknown properties are
 * ignored.
 */
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedBackResults {
}
