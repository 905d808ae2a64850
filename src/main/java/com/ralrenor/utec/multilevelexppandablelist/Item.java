/*
 * Holds the data for one row of the multi-level list, with its nesting level passed to
 * RecyclerViewItem. Title, amount and subtitle can come from JSON through Gson, while the index
 * and flags are set by whatever builds the list. MultilevelExpandListAdapter reads these values to
 * pick each row's text, icon and divider.
 */
package com.ralrenor.utec.multilevelexppandablelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralrenor.utec.multilevelexppandablelist.model.RecyclerViewItem;

public class Item extends RecyclerViewItem {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("amount")
    public String amount;

    /**
     * The JSON key subTitleSecondLev fills the subtitle field.
     */
    @Expose
    @SerializedName("subTitleSecondLev")
    public String subtitle;
    public String text = "";
    public String secondText = "";
    /**
     * Top-level rows pick their icon from this value in the adapter.
     */
    public int firstLevelIndex;
    /**
     * lastItem and parentLastItem together decide whether the adapter shows a row's divider.
     */
    public boolean lastItem;
    public boolean parentLastItem;
    /**
     * When set, the adapter hides the name, amount and icon of a view type 1 row.
     */
    public boolean hasNoTitle;

    public Item(int level) {
        super(level);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getFirstLevelIndex() {
        return firstLevelIndex;
    }

    public void setFirstLevelIndex(int firstLevelIndex) {
        this.firstLevelIndex = firstLevelIndex;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }

    public void setParentLastItem(boolean parentLastItem) {
        this.parentLastItem = parentLastItem;
    }

    public String getSecondText() {
        return secondText;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    public void setHasNoTitle(boolean emptyTitle){
        hasNoTitle = emptyTitle;
    }
}
