/*
 * Holds budget calculator state in one process-wide object: the last BudgetResult, an editable
 * BudgetDataModel and a flag for whether that model is new. Screens read and replace these through
 * plain getters and setters; initialize must run before getInstance, and nothing here clears the
 * state.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.content.Context;

import com.ralrenor.utec.models.NewBudgetDataModel;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetDataModel;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetResult;

public class BudgetingHelper {

    public BudgetResult budgetCalculatorDetails = null;
    /**
     * Seeded once, when the singleton is built, from NewBudgetDataModel.getBudgetDataModel();
     * later changes come only through the setter.
     */
    public BudgetDataModel updatedBudgetDataModel = NewBudgetDataModel.getBudgetDataModel();
    public Boolean isNewBudgetModel = false;

    public static BudgetingHelper instance;

    /**
     * The context is not used; the object is created only on the first call.
     */
    public static synchronized BudgetingHelper initialize(Context context) {
        if (instance == null) {
            instance = new BudgetingHelper();
        }

        return instance;
    }

    public static synchronized BudgetingHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException(new StringBuilder().append(BudgetingHelper.class.getSimpleName()).append(" is not initialized, call getInstance(...) first").toString());
        }
        return instance;
    }

    public BudgetResult getBudgetCalculatorDetails() {
        return budgetCalculatorDetails;
    }

    public Boolean getIsNewBudgetModel() {
        return isNewBudgetModel;
    }

    public BudgetDataModel getUpdatedBudgetDataModel() {
        return updatedBudgetDataModel;
    }

    public void setBudgetCalculatorDetails(BudgetResult budgetDetails) {
        this.budgetCalculatorDetails = budgetDetails;
    }

    public void setIsNewBudgetModel(Boolean value) {
        this.isNewBudgetModel = value;
    }

    public void setUpdatedBudgetDataModel(BudgetDataModel updatedBudgetDataModel) {
        this.updatedBudgetDataModel = updatedBudgetDataModel;
    }
}
