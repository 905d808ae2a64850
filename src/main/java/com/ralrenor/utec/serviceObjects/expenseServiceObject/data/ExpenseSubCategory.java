/*
 * Spinner-selectable subcategory read from JSON, ignoring unknown keys. It keeps both a string
 * subCategoryId and a numeric id, plus an isDeleted marker and a types list, and shows
 * subCategoryName as its label.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.data;

import com.ralrenor.utec.views.CustomSelectSpinnerModel;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpenseSubCategory  extends CustomSelectSpinnerModel {

    @Getter
    @Setter
    private String subCategoryId;

    /**
     * Primitive int, so it reads 0 when the JSON omits it, while the boxed isDeleted stays null.
     */
    @Getter
    @Setter
    private int id;

    @Getter
    @Setter
    private String subCategoryName;

    @Getter
    @Setter
    private Integer isDeleted;

    @Getter
    @Setter
    private List<Type> types = null;

    // Shown as the spinner item text
    @Override
    public String toString() {
        return subCategoryName;
    }

}
