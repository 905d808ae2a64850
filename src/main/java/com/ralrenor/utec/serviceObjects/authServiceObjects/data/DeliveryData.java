/*
 * Holds one delivery record read from JSON: a list of FilesData plus eleven String fields. Every
 * scalar is a String, including isDeleted, iterationCount and the dates, so any parsing into
 * booleans, numbers or times is left to callers. Fields are public and are also reached through
 * getters and setters, and both routes read and write the same storage. Unknown keys are dropped
 * during binding.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeliveryData {
    /**
     * The list is stored by reference, so changes made through getFiles() or by whoever passed it
     * to setFiles show up here. A missing "files" key leaves it null, not empty.
     */
    public ArrayList<FilesData> files;
    public String status;
    public String options;
    public String comments;
    public String uniqueId;
    public String isDeleted;
    public String updatedAt;
    /**
     * Jackson binds this field only under the key spelled exactly "updetedBy". An input key
     * spelled any other way does not reach it and, because unknown keys are ignored, is dropped
     * without an error.
     */
    public String updetedBy;
    public String creationDate;
    public String iterationCount;
    public String modeOfDelivery;
    /**
     * The property name keeps its underscore, so the JSON key must be "communication_uniqueId"
     * exactly as written.
     */
    public String communication_uniqueId;

    public DeliveryData() {
    }

    public String getComments() {
        return this.comments;
    }

    public String getCommunication_uniqueId() {
        return this.communication_uniqueId;
    }

    public String getCreationDate() {
        return this.creationDate;
    }

    public ArrayList<FilesData> getFiles() {
        return this.files;
    }

    public String getIsDeleted() {
        return this.isDeleted;
    }

    public String getIterationCount() {
        return this.iterationCount;
    }

    public String getModeOfDelivery() {
        return this.modeOfDelivery;
    }

    public String getOptions() {
        return this.options;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public String getUpdetedBy() {
        return this.updetedBy;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCommunication_uniqueId(String communication_uniqueId) {
        this.communication_uniqueId = communication_uniqueId;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setFiles(ArrayList<FilesData> files) {
        this.files = files;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIterationCount(String iterationCount) {
        this.iterationCount = iterationCount;
    }

    public void setModeOfDelivery(String modeOfDelivery) {
        this.modeOfDelivery = modeOfDelivery;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdetedBy(String updetedBy) {
        this.updetedBy = updetedBy;
    }

    @Override
    public String toString() {
        // Files are printed through the list's toString, so each FilesData appears in its own
        // toString form; an empty list prints as "[]" and a null one as "null".
        return "DeliveryData(files=" + this.getFiles() + ", status=" + this.getStatus() + ", options=" + this.getOptions() + ", comments=" + this.getComments() + ", uniqueId=" + this.getUniqueId() + ", isDeleted=" + this.getIsDeleted() + ", updatedAt=" + this.getUpdatedAt() + ", updetedBy=" + this.getUpdetedBy() + ", creationDate=" + this.getCreationDate() + ", iterationCount=" + this.getIterationCount() + ", modeOfDelivery=" + this.getModeOfDelivery() + ", communication_uniqueId=" + this.getCommunication_uniqueId() + ")";
    }

    public DeliveryData(ArrayList<FilesData> files, String status, String options, String comments, String uniqueId, String isDeleted, String updatedAt, String updetedBy, String creationDate, String iterationCount, String modeOfDelivery, String communication_uniqueId) {
        this.files = files;
        this.status = status;
        this.options = options;
        this.comments = comments;
        this.uniqueId = uniqueId;
        this.isDeleted = isDeleted;
        this.updatedAt = updatedAt;
        this.updetedBy = updetedBy;
        this.creationDate = creationDate;
        this.iterationCount = iterationCount;
        this.modeOfDelivery = modeOfDelivery;
        this.communication_uniqueId = communication_uniqueId;
    }
}
