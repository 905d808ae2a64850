/*
 * Holds one feedback entry: id, name, type, service request name, rating, a selection flag and a
 * list of nested items. It is read from JSON with unknown keys ignored.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * No constructor is declared, so Java supplies a public no-arg one, which lets a mapper create the
 * object and then call the setters.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseFeedbackItem {

    private Integer id;
    private String name;
    private String type;
    private String serviceRequestName;
    /**
     * Boxed, so an absent rating stays null, and unboxing it to int throws NullPointerException.
     */
    private Integer rating;
    private Boolean isSelected;
    /**
     * Declared as ArrayList rather than List, so the setter only accepts an ArrayList. The getter
     * returns the stored list itself, not a copy.
     */
    private ArrayList<feedbackItems> feedbackItems;

    public ArrayList<feedbackItems> getFeedbackItems() {
        return this.feedbackItems;
    }

    public Integer getId() {
        return this.id;
    }

    public Boolean getIsSelected() {
        return this.isSelected;
    }

    public String getName() {
        return this.name;
    }

    public Integer getRating() {
        return this.rating;
    }

    public String getServiceRequestName() {
        return this.serviceRequestName;
    }

    public String getType() {
        return this.type;
    }

    public void setFeedbackItems(final ArrayList<feedbackItems> feedbackItems) {
        this.feedbackItems = feedbackItems;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    public void setIsSelected(final Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setRating(final Integer rating) {
        this.rating = rating;
    }

    public void setServiceRequestName(final String serviceRequestName) {
        this.serviceRequestName = serviceRequestName;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String toString() {
        return "ResponseFeedbackItem(id=" + this.getId() + ", name=" + this.getName() + ", type=" + this.getType() + ", serviceRequestName=" + this.getServiceRequestName() + ", rating=" + this.getRating() + ", isSelected=" + this.getIsSelected() + ", feedbackItems=" + this.getFeedbackItems() + ")";
    }
}
