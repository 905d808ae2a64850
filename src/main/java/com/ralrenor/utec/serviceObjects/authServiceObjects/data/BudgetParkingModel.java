/*
 * Carries a parking selection: an on/off flag and two vehicle counts. All three are boxed, so a
 * key absent from the JSON stays null rather than becoming false or zero. Unknown keys are ignored
 * during binding.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BudgetParkingModel {
    private Boolean isActive;
    private Integer twoWheelerCount;
    private Integer fourWheelerCount;

    public BudgetParkingModel() {
    }

    public Integer getFourWheelerCount() {
        return this.fourWheelerCount;
    }

    /**
     * Jackson derives the property name "isActive" from this getter and its setter, so the JSON
     * key must be spelled "isActive".
     */
    public Boolean getIsActive() {
        return this.isActive;
    }

    public Integer getTwoWheelerCount() {
        return this.twoWheelerCount;
    }

    public void setFourWheelerCount(Integer fourWheelerCount) {
        this.fourWheelerCount = fourWheelerCount;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setTwoWheelerCount(Integer twoWheelerCount) {
        this.twoWheelerCount = twoWheelerCount;
    }

    @Override
    public String toString() {
        return "BudgetParkingModel(isActive=" + this.getIsActive() + ", twoWheelerCount=" + this.getTwoWheelerCount() + ", fourWheelerCount=" + this.getFourWheelerCount() + ")";
    }

    /**
     * The order is flag, then two-wheeler count, then four-wheeler count; the two Integer counts
     * can be swapped without a compile error.
     */
    public BudgetParkingModel(Boolean isActive, Integer twoWheelerCount, Integer fourWheelerCount) {
        this.isActive = isActive;
        this.twoWheelerCount = twoWheelerCount;
        this.fourWheelerCount = fourWheelerCount;
    }
}
