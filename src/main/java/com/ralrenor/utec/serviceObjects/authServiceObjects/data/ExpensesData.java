/*
 * Holds one expense record with its id, category and subcategory names, amount, added-on text and
 * type; unknown JSON fields are ignored.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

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
public class ExpensesData {
    private int id;
    private String categoryName;
    private String subCategoryName;
    /**
     * This is a boxed Long, so an absent amount stays null, while the primitive id falls back to
     * 0.
     */
    private Long amount;
    private String addedOn;
    private String type;
}
