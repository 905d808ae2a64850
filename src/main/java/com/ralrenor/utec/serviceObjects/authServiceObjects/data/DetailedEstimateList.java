/*
 * Describes one estimate entry read from JSON: text fields such as title, date, total and status,
 * an int id and an array of attachment URLs. isFinalized and totalEstimate are strings, not a
 * boolean or a number, so callers must interpret them. Unknown keys are ignored during binding.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.util.Arrays;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DetailedEstimateList {
    private String title;
    private String isFinalized;
    private String date;
    private String totalEstimate;
    /**
     * Stored by reference without copying; a missing key leaves it null, and getAttachmentUrl
     * returns that null as is.
     */
    private String[] attachmentUrl;
    /**
     * Primitive int, so an entry whose JSON lacks "id" ends up with 0 and cannot be told apart
     * from a real id of 0.
     */
    private int id;
    private String status;
    private String comment;

    public DetailedEstimateList() {
    }

    public String[] getAttachmentUrl() {
        return this.attachmentUrl;
    }

    public String getComment() {
        return this.comment;
    }

    public String getDate() {
        return this.date;
    }

    public int getId() {
        return this.id;
    }

    public String getIsFinalized() {
        return this.isFinalized;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTotalEstimate() {
        return this.totalEstimate;
    }

    public void setAttachmentUrl(String[] attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFinalized(String isFinalized) {
        this.isFinalized = isFinalized;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalEstimate(String totalEstimate) {
        this.totalEstimate = totalEstimate;
    }

    @Override
    public String toString() {
        // Arrays.deepToString prints the array's contents rather than its identity hash. For
        // example, {"a.pdf","b.pdf"} shows as "[a.pdf, b.pdf]", an empty array as "[]" and a null
        // array as "null".
        return "DetailedEstimateList(title=" + this.getTitle() + ", isFinalized=" + this.getIsFinalized() + ", date=" + this.getDate() + ", totalEstimate=" + this.getTotalEstimate() + ", attachmentUrl=" + Arrays.deepToString(this.getAttachmentUrl()) + ", id=" + this.getId() + ", status=" + this.getStatus() + ", comment=" + this.getComment() + ")";
    }

    /**
     * Parameter order follows the field declarations, not the getter order. id is the only int;
     * the rest are String or String[], so same-typed arguments can be swapped without a compile
     * error.
     */
    public DetailedEstimateList(String title, String isFinalized, String date, String totalEstimate, String[] attachmentUrl, int id, String status, String comment) {
        this.title = title;
        this.isFinalized = isFinalized;
        this.date = date;
        this.totalEstimate = totalEstimate;
        this.attachmentUrl = attachmentUrl;
        this.id = id;
        this.status = status;
        this.comment = comment;
    }
}
