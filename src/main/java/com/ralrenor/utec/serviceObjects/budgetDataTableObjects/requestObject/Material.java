/*
 * Describes one material line of the budget data table request: item name, quantity, rate and
 * unit, each mapped by Gson to the JSON key named in its SerializedName annotation.
 */
package com.ralrenor.utec.serviceObjects.budgetDataTableObjects.requestObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Material {

    @SerializedName("item")
    @Expose
    private String item;
    /**
     * This is Integer rather than int, so an absent value stays null instead of defaulting to
     * zero.
     */
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    /**
     * Rate holds whole numbers only, so a fractional rate cannot be stored in this field.
     */
    @SerializedName("rate")
    @Expose
    private Integer rate;
    @SerializedName("unit")
    @Expose
    private String unit;

    public String getItem() {
        return item;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Integer getRate() {
        return rate;
    }

    public String getUnit() {
        return unit;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
