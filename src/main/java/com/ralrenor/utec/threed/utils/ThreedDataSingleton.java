/*
 * Holds one shared, mutable set of plan request details in a static instance, and Lombok generates
 * getters, setters and toString for its fields. getInstance creates the instance on first use.
 * getSingletonInstance and setSingletonInstance read or replace it directly and never create one,
 * so the getter can return null and setting null makes the next getInstance build a fresh object.
 */
package com.ralrenor.utec.threed.utils;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ThreedDataSingleton {
    public static ThreedDataSingleton instance;
    public Long serviceRequestId;
    public String planName;
    public String plotAddress;
    public String plotShape;
    public String plotArea;
    public String plotWidth;
    public String PlotAreaUnit;
    public String plotWidthUnit;
    public String floors;
    public String homeBuildingStage;
    public String pincode;
    public String purposeOfHomeBuilding;
    public Integer isFreshConstruction;
    public String planDeliveryEmail;
    public String reasonForAtypical;
    public String typeOfRequest;
    public String fromwhere;
    public Boolean isAtypical = false;

    public static ThreedDataSingleton getInstance() {
        if (instance == null) {
            instance = new ThreedDataSingleton();
        }
        return instance;
    }

    public static ThreedDataSingleton getSingletonInstance() {
        return instance;
    }

    public static void setSingletonInstance(final ThreedDataSingleton obj) {
        instance = obj;
    }

    /**
     * Accessors named getAtypical and setAtypical for the isAtypical flag, which starts as false
     * rather than null.
     */
    public Boolean getAtypical() {
        return isAtypical;
    }

    public void setAtypical(Boolean atypical) {
        isAtypical = atypical;
    }
}
