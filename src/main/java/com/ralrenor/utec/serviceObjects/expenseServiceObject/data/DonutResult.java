/*
 * Groups a list of DonutExpense entries with a totalBudget; neither field has @JsonProperty, so
 * both map by their own names, and unknown keys are skipped.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DonutResult {

    /**
     * Stays null, not empty, when the JSON has no expenses key.
     */
    @Getter
    @Setter
    private List<DonutExpense> expenses = null;

    @Getter
    @Setter
    private Long totalBudget;
}
