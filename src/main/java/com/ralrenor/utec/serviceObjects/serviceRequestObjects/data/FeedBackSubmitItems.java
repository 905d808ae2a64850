/*
 * One feedback option as submitted: its name, whether the user picked it, whether rework is
 * enabled, and the rework text. PositiveFeedback and NegativeFeedback each hold a list of these.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedBackSubmitItems {

    /**
     * A boxed Boolean, so it has three states: true, false, or null when the key is missing.
     * Unboxing a null into a boolean throws NullPointerException.
     */
    public Boolean isSelected;

    public String  name;

    public Boolean  isReworkEnable;

    /**
     * Free text kept beside isReworkEnable. Nothing here ties the two together, so a value can be
     * stored even when the flag is false or null.
     */
    public String  rework;

    public FeedBackSubmitItems() {
    }

    public Boolean getIsReworkEnable() {
        return isReworkEnable;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public String getName() {
        return name;
    }

    public String getRework() {
        return rework;
    }

    public void setIsReworkEnable(Boolean isReworkEnable) {
        this.isReworkEnable = isReworkEnable;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRework(String rework) {
        this.rework = rework;
    }

    @Override
    public String toString() {
        return "FeedBackSubmitItems(isSelected=" + this.getIsSelected() + ", name=" + this.getName() + ", isReworkEnable=" + this.getIsReworkEnable() + ", rework=" + this.getRework() + ")";
    }

    public FeedBackSubmitItems(Boolean isSelected, String name, Boolean isReworkEnable, String rework) {
        this.isSelected = isSelected;
        this.name = name;
        this.isReworkEnable = isReworkEnable;
        this.rework = rework;
    }
}
