package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.NoArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Result of ticking an expense checkbox; callers only look at the response status, so no
 * field is read from it and unknown properties are ignored.
 */
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpensePostCkeckBoxResult {
}
