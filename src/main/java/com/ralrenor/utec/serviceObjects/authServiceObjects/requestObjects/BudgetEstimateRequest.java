package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetFinishingModel;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetKitchenModel;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetMaterialModel;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetParkingModel;

/**
 * All fields are boxed or object types, so any of them may be null when sent; checkParameters
 * enforces no range, no minPrice not above maxPrice rule, and no required field.
 */
public class BudgetEstimateRequest extends RestRequest {
    //request body

    /**
     * Field min price
     */
    public Long minPrice;

    /**
     * Field max price.
     */
    public Long maxPrice;

    /**
     * Field carpet area.
     */
    public Long carpetArea;

    /**
     * Field floor count.
     */
    public Integer floorCount;

    /**
     * Field estimate type.
     */
    public String stdEstimateType;

    /**
     * Field material.
     */
    public BudgetMaterialModel material;

    /**
     * Field finishing.
     */
    public BudgetFinishingModel finishing;

    /**
     * Field kitchen.
     */
    public BudgetKitchenModel kitchen;

    /**
     * Field parking
     */
    public BudgetParkingModel parking;

    /**
     * Method returns  min price.
     */
    public Long getMinPrice() {
        // Each getter returns the stored reference; callers that change a returned model change
        // this request too.
        return minPrice;
    }

    /**
     * Method returns max price.
     */
    public Long getMaxPrice() {
        return maxPrice;
    }

    /**
     * Method returns carpet area.
     */
    public Long getCarpetArea() {
        return carpetArea;
    }

    /**
     * Method returns floor count.
     */
    public Integer getFloorCount() {
        return floorCount;
    }

    /**
     * Method return estimate type.
     */
    public String getStdEstimateType() {
        return stdEstimateType;
    }

    /**
     * Method returns material.
     */
    public BudgetMaterialModel getMaterial() {
        return material;
    }

    /**
     * Method returns finishing.
     */
    public BudgetFinishingModel getFinishing() {
        return finishing;
    }

    /**
     * Method returns kitchen.
     */
    public BudgetKitchenModel getKitchen() {
        return kitchen;
    }

    /**
     * Method returns parking.
     */
    public BudgetParkingModel getParking() {
        return parking;
    }

    /**
     * Method sets min price.
     */
    public void setMinPrice(Long minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * Method sets max price.
     */
    public void setMaxPrice(Long maxPrice) {
        this.maxPrice = maxPrice;
    }

    /**
     * Method sets carpet area.
     */
    public void setCarpetArea(Long carpetArea) {
        this.carpetArea = carpetArea;
    }

    /**
     * Method sets floor count.
     */
    public void setFloorCount(Integer floorCount) {
        this.floorCount = floorCount;
    }

    /**
     * Method sets estimate type.
     */
    public void setStdEstimateType(String stdEstimateType) {
        this.stdEstimateType = stdEstimateType;
    }

    /**
     * Method sets material.
     */
    public void setMaterial(BudgetMaterialModel material) {
        this.material = material;
    }

    /**
     * Method sets finishing.
     */
    public void setFinishing(BudgetFinishingModel finishing) {
        this.finishing = finishing;
    }

    /**
     * Method sets kitchen.
     */
    public void setKitchen(BudgetKitchenModel kitchen) {
        this.kitchen = kitchen;
    }

    /**
     * Method sets parking.
     */
    public void setParking(BudgetParkingModel parking) {
        this.parking = parking;
    }

    /**
     * Accepts every combination of values, including nulls and negative numbers; any validation
     * has to happen before this request is built.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    /**
     * Nested models are printed through their own toString, and null fields print as "null".
     */
    @Override
    public String toString() {
        return "BudgetEstimateRequest(" +
                "minPrice=" + this.getMinPrice() +
                ", maxPrice=" + this.getMaxPrice() +
                ", carpetArea=" + this.getCarpetArea() +
                ", floorCount=" + this.getFloorCount() +
                ", stdEstimateType=" + this.getStdEstimateType() +
                ", material=" + this.getMaterial() +
                ", finishing=" + this.getFinishing() +
                ", kitchen=" + this.getKitchen() +
                ", parking=" + this.getParking() +
                ")";
    }
}
