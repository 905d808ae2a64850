/*
 * Carries one donut-chart result beside the inherited RestResponse fields, with Lombok writing the
 * accessors, toString and both constructors.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.DonutResult;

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
public class ExpenseDonutResponse extends RestResponse {
    /**
     * Read from the JSON key "result" and stays null when that key is absent.
     */
    private DonutResult result;
}
