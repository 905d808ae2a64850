/*
 * Wraps one GetExpenseResult under the JSON key "result" beside the inherited RestResponse fields.
 * Lombok generates the accessors and the no-arg constructor that Jackson needs to build an
 * instance before it sets properties.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.GetExpenseResult;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class GetExpenseResponse extends RestResponse {
    private GetExpenseResult result;
}
