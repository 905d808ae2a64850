/*
 * Gson-mapped phase holding a title and a list of Detail entries, with hand-written accessors.
 */
package com.ralrenor.utec.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Phase {
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Stays null, not empty, when the JSON has no detail key.
     */
    @SerializedName("detail")
    @Expose
    private List<Detail> detail = null;

    public List<Detail> getDetail() {
        return detail;
    }

    public String getTitle() {
        return title;
    }

    public void setDetail(List<Detail> detail) {
        this.detail = detail;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
