/*
 * Holds one estimate charge line with a title, subtitle and amount, which Gson maps through the
 * @SerializedName keys.
 */
package com.ralrenor.utec.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailEstimationCharges {

    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * An Integer, so an amount missing from the JSON stays null; unlike Detail, the getter returns
     * it unformatted.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;

    public Integer getAmount() {
        return amount;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
