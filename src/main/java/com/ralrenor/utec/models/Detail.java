/*
 * A tree of estimate lines, each with a title, subtitle, amount and child Details, which Gson
 * fills through the @SerializedName keys. isExpand and shouldLast carry no Gson annotations and
 * are marked JsonIgnore, so they hold local state only.
 */
package com.ralrenor.utec.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralrenor.utec.utils.InputValidator;

import java.math.BigDecimal;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;

public class Detail {

    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("amount")
    @Expose
    private BigDecimal amount;

    @SerializedName("detail")
    @Expose
    private List<Detail> detail = null;

    @JsonIgnore
    private boolean isExpand;
    @JsonIgnore
    private boolean shouldLast;


    /**
     * Returns the amount as a String formatted by InputValidator.formatAmount, not the raw
     * BigDecimal, while setAmount takes a BigDecimal, so reading back a set value gives the
     * formatted text.
     */
    public String getAmount() {
        return InputValidator.formatAmount(amount);
    }

    public List<Detail> getDetail() {
        return detail;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isShouldLast() {
        return shouldLast;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setDetail(List<Detail> detail) {
        this.detail = detail;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setShouldLast(boolean shouldLast) {
        this.shouldLast = shouldLast;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
