package com.ralrenor.utec.serviceObjects.loanServiceObjects.data;

import lombok.NoArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Result of a loan application; callers only look at the status, so no field is read and
 * unknown properties are ignored.
 */
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApplyLoanRevampResult {
}
