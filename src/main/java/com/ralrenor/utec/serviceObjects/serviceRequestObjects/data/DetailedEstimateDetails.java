/*
 * Holds one detailed-estimate record read from JSON: a title, numeric id, status, comment,
 * finalization flag, plot area and a list of attachment URLs. Every value is stored exactly as
 * delivered, with no parsing or checks. CustomerMetaData carries one of these in its
 * detailedEstimateDetails field.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.data;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DetailedEstimateDetails implements Serializable {

    private String title;

    /**
     * Kept as a String, not a boolean, so whatever text the JSON sends is stored unchanged and
     * callers must compare the text themselves.
     */
    private String isFinalized;

    /**
     * The list reference passed to the setter or constructor is stored directly, so later changes
     * to that list show through the getter.
     */
    private List<String> attachmentUrl;

    /**
     * A boxed Integer, so an absent id stays null instead of becoming 0.
     */
    private Integer id;

    private String status;

    private String comment;

    /**
     * Held as text; no unit or number format is applied here.
     */
    private String plotArea;

    public DetailedEstimateDetails() {
    }

    public List<String> getAttachmentUrl() {
        return attachmentUrl;
    }

    public String getComment() {
        return comment;
    }

    public Integer getId() {
        return id;
    }

    public String getIsFinalized() {
        return isFinalized;
    }

    public String getPlotArea() {
        return plotArea;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAttachmentUrl(List<String> attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsFinalized(String isFinalized) {
        this.isFinalized = isFinalized;
    }

    public void setPlotArea(String plotArea) {
        this.plotArea = plotArea;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "DetailedEstimateDetails(title=" + this.getTitle() + ", isFinalized=" + this.getIsFinalized() + ", attachmentUrl=" + this.getAttachmentUrl() + ", id=" + this.getId() + ", status=" + this.getStatus() + ", comment=" + this.getComment() + ", plotArea=" + this.getPlotArea() + ")";
    }

    public DetailedEstimateDetails(String title, String isFinalized, List<String> attachmentUrl, Integer id, String status, String comment, String plotArea) {
        this.title = title;
        this.isFinalized = isFinalized;
        this.attachmentUrl = attachmentUrl;
        this.id = id;
        this.status = status;
        this.comment = comment;
        this.plotArea = plotArea;
    }
}
