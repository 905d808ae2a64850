/*
 * Maps one expense entry from JSON, ignoring unknown keys; it holds a date string, a category, an
 * amount and a list of ExpenseSubCategoryData entries.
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
public class DonutExpense {

    @Getter
    @Setter
    @JsonProperty("expense_date")
    private String expenseDate;

    /**
     * The JSON key stage fills this field named category.
     */
    @Getter
    @Setter
    @JsonProperty("stage")
    private String category;

    @Getter
    @Setter
    @JsonProperty("amount")
    private Long amount;

    /**
     * The JSON key category fills subCategories, not the category field above, so a change to
     * either annotation alters which key feeds which field.
     */
    @Getter
    @Setter
    @JsonProperty("category")
    private List<ExpenseSubCategoryData> subCategories = null;
}
