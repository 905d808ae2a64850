/*
 * One selectable feedback item read from JSON: an id, a display name and whether rework applies to
 * it.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedbackItem {

    /**
     * A boxed Integer, so a missing id is null. FeedBackSubmitItems holds a name but no id, so a
     * submitted option carries no copy of this value.
     */
    public Integer  id;

    public String name;

    public Boolean isReworkEnable;

    public FeedbackItem() {
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsReworkEnable() {
        return isReworkEnable;
    }

    public String getName() {
        return name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsReworkEnable(Boolean isReworkEnable) {
        this.isReworkEnable = isReworkEnable;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "FeedbackItem(id=" + this.getId() + ", name=" + this.getName() + ", isReworkEnable=" + this.getIsReworkEnable() + ")";
    }

    public FeedbackItem(Integer id, String name, Boolean isReworkEnable) {
        this.id = id;
        this.name = name;
        this.isReworkEnable = isReworkEnable;
    }
}
