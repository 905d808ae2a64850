/*
 * Describes one stored file record: link, type, category, unique id, creation time and creator as
 * strings, plus an isDeleted integer flag. Every string starts as the empty string and isDeleted
 * starts as 0. An object made by the no-arg constructor, or read from JSON that omits a field,
 * therefore holds those values instead of null. toString prints all seven fields in declaration
 * order.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FileData {
    private String link = "";
    private String type="";
    private String category="";
    private String uniqueId="";
    private String createdAt="";
    private String createdBy="";

    public String getCategory() {
        return category;
    }

    /**
     * Integer flag defaulting to 0; the setter and the full constructor accept any value,
     * including null.
     */
    private Integer isDeleted = 0;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public void setCreatedAt(final String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(final String createdBy) {
        this.createdBy = createdBy;
    }

    public void setIsDeleted(final Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setLink(final String link) {
        this.link = link;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setUniqueId(final String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public FileData() {
    }

    @Override
    public String toString() {
        return "FileData(" +
                "link=" + getLink() + ", " +
                "type=" + getType() + ", " +
                "category=" + getCategory() + ", " +
                "uniqueId=" + getUniqueId() + ", " +
                "createdAt=" + getCreatedAt() + ", " +
                "createdBy=" + getCreatedBy() + ", " +
                "isDeleted=" + getIsDeleted() + ")";
    }

    /**
     * Replaces every default, so passing null here leaves that field null rather than empty.
     */
    public FileData(final String link, final String type, final String category, final String uniqueId, final String createdAt, final String createdBy, final Integer isDeleted) {
        this.link = link;
        this.type = type;
        this.category = category;
        this.uniqueId = uniqueId;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.isDeleted = isDeleted;
    }
}
