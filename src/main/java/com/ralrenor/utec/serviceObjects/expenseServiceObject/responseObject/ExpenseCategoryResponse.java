/*
 * Adds a status string and a list of expense categories to the inherited RestResponse fields, and
 * skips unknown JSON keys on read.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.ExpenseCategory;

import java.util.List;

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
public class ExpenseCategoryResponse extends RestResponse {
    private String status;
    /**
     * Starts as null, so a reply without a result key leaves it null, not an empty list.
     */
    private List<ExpenseCategory> result = null;

}
