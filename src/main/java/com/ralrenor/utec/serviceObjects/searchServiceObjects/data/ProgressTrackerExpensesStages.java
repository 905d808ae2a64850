package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import lombok.NoArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One stage of an expense category in the progress tracker; no caller reads its fields, so
 * unknown properties are ignored.
 */
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProgressTrackerExpensesStages {
}
