/*
 * A positive feedback category: a type, a name, a selection flag and its list of
 * FeedBackSubmitItems. Its members mirror NegativeFeedback exactly, so any change to the JSON
 * shape has to be made in both classes to keep them mapping the same keys.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PositiveFeedback {

    /**
     * Stored by reference with no copy or null check. An empty JSON array gives an empty list, and
     * a missing key leaves null.
     */
    public List<FeedBackSubmitItems> feedbackItems;

    public String type;

    public String name;

    /**
     * Null when the JSON omits the key. Test for null before unboxing.
     */
    public Boolean isSelected;

    public PositiveFeedback() {
    }

    public List<FeedBackSubmitItems> getFeedbackItems() {
        return feedbackItems;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

     public void setFeedbackItems(List<FeedBackSubmitItems> feedbackItems) {
        this.feedbackItems = feedbackItems;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "PositiveFeedback(feedbackItems=" + this.getFeedbackItems() + ", type=" + this.getType() + ", name=" + this.getName() + ", isSelected=" + this.getIsSelected() + ")";
    }

    public PositiveFeedback(List<FeedBackSubmitItems> feedbackItems, String type, String name, Boolean isSelected) {
        this.feedbackItems = feedbackItems;
        this.type = type;
        this.name = name;
        this.isSelected = isSelected;
    }
}
