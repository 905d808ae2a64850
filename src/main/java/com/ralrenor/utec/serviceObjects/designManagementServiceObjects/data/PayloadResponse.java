/*
 * Describes one plan entry in a favourites list: identifiers, image locations, size and room
 * figures, a title, tags and a thumbnail base path. Jackson fills it by calling the no-argument
 * constructor and then each setter whose bean name matches a JSON key, so keys such as plan_id and
 * _id map to the underscored setters. Unknown keys are ignored, and missing keys leave their
 * fields null. toString joins every field in declaration order.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayloadResponse {
    /**
     * Kept separate from plan_id and unique_id. The code treats all three as plain strings and
     * never compares or derives one from another.
     */
    private String _id;
    private String plan_id;
    private String resourcePath;
    private String imageUrl;
    private String imageRender2dUrl;
    private String unique_id;
    /**
     * Numeric fields use boxed Integer, so a missing or null JSON value stays null instead of
     * becoming zero. Callers that unbox them must check for null first.
     */
    private Integer area;
    private Integer suitablePlotArea;
    private String title;
    /**
     * Held as a String, unlike numberOfRooms, so the value is kept as text and never parsed here.
     */
    private String numberOfFloors;
    private String entryFacing;
    private Integer numberOfRooms;
    /**
     * Price is text, not a number, so any arithmetic on it needs parsing by the caller.
     */
    private String price;
    /**
     * The list reference is stored and returned as is, with no copy, and may be null.
     */
    private List<String> tags;
    /**
     * Also present on FavouritePlansPayload. The two are set independently, and nothing here fills
     * one from the other.
     */
    private String s3BasePathThumbnail;

    public PayloadResponse() {
    }

    public Integer getArea() {
        return this.area;
    }

    public String getEntryFacing() {
        return this.entryFacing;
    }

    public String getImageRender2dUrl() {
        return this.imageRender2dUrl;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getNumberOfFloors() {
        return this.numberOfFloors;
    }

    public Integer getNumberOfRooms() {
        return this.numberOfRooms;
    }

    public String getPlan_id() {
        return this.plan_id;
    }

    public String getPrice() {
        return this.price;
    }

    public String getResourcePath() {
        return this.resourcePath;
    }

    public String getS3BasePathThumbnail() {
        return this.s3BasePathThumbnail;
    }

    public Integer getSuitablePlotArea() {
        return this.suitablePlotArea;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUnique_id() {
        return this.unique_id;
    }

    /**
     * The getter and setter are named get_id and set_id, so bean naming yields the property _id,
     * matching the key with the leading underscore.
     */
    public String get_id() {
        return this._id;
    }

    public void setArea(final Integer area) {
        this.area = area;
    }

    public void setEntryFacing(final String entryFacing) {
        this.entryFacing = entryFacing;
    }

    public void setImageRender2dUrl(final String imageRender2dUrl) {
        this.imageRender2dUrl = imageRender2dUrl;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNumberOfFloors(final String numberOfFloors) {
        this.numberOfFloors = numberOfFloors;
    }

    public void setNumberOfRooms(final Integer numberOfRooms) {
        this.numberOfRooms = numberOfRooms;
    }

    public void setPlan_id(final String plan_id) {
        this.plan_id = plan_id;
    }

    public void setPrice(final String price) {
        this.price = price;
    }

    public void setResourcePath(final String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setS3BasePathThumbnail(final String s3BasePathThumbnail) {
        this.s3BasePathThumbnail = s3BasePathThumbnail;
    }

    public void setSuitablePlotArea(final Integer suitablePlotArea) {
        this.suitablePlotArea = suitablePlotArea;
    }

    public void setTags(final List<String> tags) {
        this.tags = tags;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setUnique_id(final String unique_id) {
        this.unique_id = unique_id;
    }

    public void set_id(final String _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        // Null fields print as null through string concatenation, so a partly filled entry does
        // not throw here.
        return "PayloadResponse(_id=" + this.get_id() + ", plan_id=" + this.getPlan_id() + ", resourcePath=" + this.getResourcePath() + ", imageUrl=" + this.getImageUrl() + ", imageRender2dUrl=" + this.getImageRender2dUrl() + ", unique_id=" + this.getUnique_id() + ", area=" + this.getArea() + ", suitablePlotArea=" + this.getSuitablePlotArea() + ", title=" + this.getTitle() + ", numberOfFloors=" + this.getNumberOfFloors() + ", entryFacing=" + this.getEntryFacing() + ", numberOfRooms=" + this.getNumberOfRooms() + ", price=" + this.getPrice() + ", tags=" + this.getTags() + ", s3BasePathThumbnail=" + this.getS3BasePathThumbnail() + ")";
    }

    /**
     * Takes all fifteen values positionally in field order. Several neighbouring parameters share
     * a type, so swapped arguments compile without error.
     */
    public PayloadResponse(final String _id, final String plan_id, final String resourcePath, final String imageUrl, final String imageRender2dUrl, final String unique_id, final Integer area, final Integer suitablePlotArea, final String title, final String numberOfFloors, final String entryFacing, final Integer numberOfRooms, final String price, final List<String> tags, final String s3BasePathThumbnail) {
        this._id = _id;
        this.plan_id = plan_id;
        this.resourcePath = resourcePath;
        this.imageUrl = imageUrl;
        this.imageRender2dUrl = imageRender2dUrl;
        this.unique_id = unique_id;
        this.area = area;
        this.suitablePlotArea = suitablePlotArea;
        this.title = title;
        this.numberOfFloors = numberOfFloors;
        this.entryFacing = entryFacing;
        this.numberOfRooms = numberOfRooms;
        this.price = price;
        this.tags = tags;
        this.s3BasePathThumbnail = s3BasePathThumbnail;
    }
}
