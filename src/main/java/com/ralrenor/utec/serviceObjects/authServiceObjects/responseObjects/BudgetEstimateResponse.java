/*
 * Carries a BudgetDataModel as the result of a budget-estimate reply; the private no-arg
 * constructor leaves no public way to build one, so outside code cannot create it with new.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetDataModel;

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
public class BudgetEstimateResponse extends RestResponse
{
	private BudgetDataModel result;
}
