/*
 * Wraps a list of plan detail objects with two flags that say whether the plan is a favourite and
 * whether it is liked. Jackson reads it from JSON through the setters and ignores unknown keys.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlansDetailsData {
    private List<PlansDetailsObjects> data;
    /**
     * Boxed Boolean, so a missing key leaves null. Unboxing it in a condition then throws
     * NullPointerException.
     */
    private Boolean isFavourite;
    private Boolean isLiked;

    public PlansDetailsData() {
    }

    public List<PlansDetailsObjects> getData() {
        return this.data;
    }

    /**
     * Named getIsFavourite, so bean naming gives the property isFavourite, which matches the field
     * and the JSON key.
     */
    public Boolean getIsFavourite() {
        return this.isFavourite;
    }

    public Boolean getIsLiked() {
        return this.isLiked;
    }

    public void setData(final List<PlansDetailsObjects> data) {
        this.data = data;
    }

    public void setIsFavourite(final Boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setIsLiked(final Boolean isLiked) {
        this.isLiked = isLiked;
    }

    @Override
    public String toString() {
        return "PlansDetailsData(data=" + this.getData() + ", isFavourite=" + this.getIsFavourite() + ", isLiked=" + this.getIsLiked() + ")";
    }

    public PlansDetailsData(final List<PlansDetailsObjects> data, final Boolean isFavourite, final Boolean isLiked) {
        this.data = data;
        this.isFavourite = isFavourite;
        this.isLiked = isLiked;
    }
}
