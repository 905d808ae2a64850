/*
 * A negative feedback category: a type, a name, a selection flag and the list of
 * FeedBackSubmitItems under it. Its fields and accessors match PositiveFeedback one for one, so
 * JSON of either shape maps onto both classes; only the Java type tells them apart.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NegativeFeedback {

    /**
     * The caller's list reference is kept as is. A null list stays null, and toString prints the
     * list through the list's own toString.
     */
    public List<FeedBackSubmitItems> feedbackItems;

    public String type;

    public String name;

    /**
     * A boxed Boolean: null when the key is absent, which is distinct from false.
     */
    public Boolean isSelected;

    public NegativeFeedback() {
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
        return "NegativeFeedback(feedbackItems=" + this.getFeedbackItems() + ", type=" + this.getType() + ", name=" + this.getName() + ", isSelected=" + this.getIsSelected() + ")";
    }

    public NegativeFeedback(List<FeedBackSubmitItems> feedbackItems, String type, String name, Boolean isSelected) {
        this.feedbackItems = feedbackItems;
        this.type = type;
        this.name = name;
        this.isSelected = isSelected;
    }
}
