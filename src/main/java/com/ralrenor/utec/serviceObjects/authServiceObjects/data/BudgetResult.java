/*
 * Wraps one BudgetData under the "data" key, so a body shaped as {"data": {...}} binds in one
 * step; other top-level keys are skipped.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BudgetResult {
    private BudgetData data;

    public BudgetResult() {
    }

    public BudgetData getData() {
        return this.data;
    }

    public void setData(BudgetData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BudgetResult(data=" + this.getData() + ")";
    }

    public BudgetResult(BudgetData data) {
        this.data = data;
    }
}
