/*
 * Spinner-selectable expense category holding an id, a name and its ExpenseSubCategory list, read
 * from JSON with unknown keys ignored. hadType checks whether any subcategory carries types, and
 * toString supplies the label.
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
public class ExpenseCategory extends CustomSelectSpinnerModel {

    @Getter
    @Setter
    private Integer id;

    @Getter
    @Setter
    private String categoryName;

    @Getter
    @Setter
    private List<ExpenseSubCategory> subCategory = null;

    /**
     * Walks subcategories in order and returns true at the first non-null one whose types list is
     * non-null and non-empty. A null or empty list, or entries that are all null or typeless, give
     * false; for example, [null, types=[], types=[t]] returns true on the third entry.
     */
    public boolean hadType() {
        boolean hadType = false;
        if (subCategory != null && !subCategory.isEmpty()) {
            for (ExpenseSubCategory expenseSubCategory : subCategory) {
                if(expenseSubCategory !=null && expenseSubCategory.getTypes()!=null && !expenseSubCategory.getTypes().isEmpty()){
                    hadType=true;
                    break;
                }
            }
        }
        return hadType;
    }

    // Shown as the spinner item text
    @Override
    public String toString() {
        // Returns null when categoryName is unset, because no fallback is applied.
        return categoryName;
    }
}
