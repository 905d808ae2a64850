/*
 * Wraps an ExpenseHistoryResult, taken from this same package without an import, as the result of
 * an expense-history reply; both constructors are public.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Getter
@Setter
public class GetExpenseHistoryResponse extends RestResponse
{
	private ExpenseHistoryResult result;

}
