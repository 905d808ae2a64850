/*
 * Groups two BudgetComponent values, one under "twoWheeler" and one under "fourWheeler", so a
 * parking cost can be read per vehicle kind. Jackson fills both through the setters and drops
 * unknown keys; a kind missing from the input stays null.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BudgetParking {
    private BudgetComponent twoWheeler;
    private BudgetComponent fourWheeler;

    public BudgetParking() {
    }

    public BudgetComponent getFourWheeler() {
        return this.fourWheeler;
    }

    public BudgetComponent getTwoWheeler() {
        return this.twoWheeler;
    }

    public void setFourWheeler(BudgetComponent fourWheeler) {
        this.fourWheeler = fourWheeler;
    }

    public void setTwoWheeler(BudgetComponent twoWheeler) {
        this.twoWheeler = twoWheeler;
    }

    @Override
    public String toString() {
        return "BudgetParking(twoWheeler=" + this.getTwoWheeler() + ", fourWheeler=" + this.getFourWheeler() + ")";
    }

    /**
     * Arguments are positional with two-wheeler first; both have the same type, so a call that
     * swaps them still compiles.
     */
    public BudgetParking(BudgetComponent twoWheeler, BudgetComponent fourWheeler) {
        this.twoWheeler = twoWheeler;
        this.fourWheeler = fourWheeler;
    }
}
