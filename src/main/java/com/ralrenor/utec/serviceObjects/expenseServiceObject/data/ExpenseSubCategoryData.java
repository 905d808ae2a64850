/*
 * Maps a named amount with an optional list of ExpenseType breakdowns from the JSON keys name,
 * amount and type; DonutExpense holds these entries under its JSON key category.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpenseSubCategoryData {
    @Getter
    @Setter
    @JsonProperty("name")
    private String name;

    @Getter
    @Setter
    @JsonProperty("amount")
    private Long amount;

    /**
     * Null, not empty, when the JSON has no type key.
     */
    @Getter
    @Setter
    @JsonProperty("type")
    private List<ExpenseType> type=null;
}
