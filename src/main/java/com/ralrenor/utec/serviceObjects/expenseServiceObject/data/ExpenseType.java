/*
 * Maps one named amount from the JSON keys name and amount, ignoring any others;
 * ExpenseSubCategoryData lists these under its type key.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.data;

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
public class ExpenseType {
    @Getter
    @Setter
    @JsonProperty("name")
    private String name;

    /**
     * Boxed Long, so a missing amount stays null instead of 0.
     */
    @Getter
    @Setter
    @JsonProperty("amount")
    private Long amount;
}
