/*
 * Holds the payload of GetExpenseHistoryResponse: a total count and the list of ExpensesData
 * entries.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ExpensesData;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ExpenseHistoryResult
{
	/**
	 * A String, not a number, so callers must parse it before doing arithmetic with it.
	 */
	private String totalResults;

	private List<ExpensesData> expenses;

}
