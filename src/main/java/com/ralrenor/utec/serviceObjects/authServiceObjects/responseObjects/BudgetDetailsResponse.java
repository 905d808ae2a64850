/*
 * Wraps a BudgetResult as the result of a budget-details reply; Lombok generates its accessors,
 * and extra JSON keys are skipped instead of failing the read.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Setter
@Getter
public class BudgetDetailsResponse extends RestResponse
{
	private BudgetResult result;
	
}
