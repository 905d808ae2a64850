/*
 * Holds three BudgetComponent values keyed "economical", "medium" and "premium", one per tier,
 * each set from JSON through its setter. A tier missing from the input stays null, and unknown
 * keys are ignored.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BudgetTypeComponent {
    private BudgetComponent economical;
    private BudgetComponent medium;
    private BudgetComponent premium;

    public BudgetTypeComponent() {
    }

    public BudgetComponent getEconomical() {
        return this.economical;
    }

    public BudgetComponent getMedium() {
        return this.medium;
    }

    public BudgetComponent getPremium() {
        return this.premium;
    }

    public void setEconomical(BudgetComponent economical) {
        this.economical = economical;
    }

    public void setMedium(BudgetComponent medium) {
        this.medium = medium;
    }

    public void setPremium(BudgetComponent premium) {
        this.premium = premium;
    }

    @Override
    public String toString() {
        // Each tier is printed through its own toString, so the output depends on how
        // BudgetComponent formats itself; a null tier prints as "null".
        return "BudgetTypeComponent(economical=" + this.getEconomical() + ", medium=" + this.getMedium() + ", premium=" + this.getPremium() + ")";
    }

    public BudgetTypeComponent(BudgetComponent economical, BudgetComponent medium, BudgetComponent premium) {
        this.economical = economical;
        this.medium = medium;
        this.premium = premium;
    }
}
