/*
 * Holds an immutable price and quantity multiplier. The constructor takes qtyMultiplier first and
 * price second, the reverse of the field order.
 */
package com.ralrenor.utec.models;

public class BudgetAttribute {
    private final double price;
    private final double qtyMultiplier;

    public BudgetAttribute(double qtyMultiplier, double price) {
        this.price = price;
        this.qtyMultiplier = qtyMultiplier;
    }

    public double getPrice() {
        return price;
    }

    public double getQtyMultiplier() {
        return qtyMultiplier;
    }
}
