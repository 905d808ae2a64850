/*
 * Holds the answers a user gives about a plot and home as a set of public, nullable fields,
 * alongside plot coordinates, address parts and ids for the request, config, vendor and user.
 * Widths, areas and coordinates are kept as the raw strings given, with their units in separate
 * fields, and nothing here parses, checks or links them. An instance is either built in one go
 * with the full constructor, or built empty with the no-argument constructor and then filled
 * through the setters. The class implements Serializable so a whole instance can be written as one
 * object, and toString prints every field through its getter.
 */
package com.ralrenor.utec.threed.mandatory_details.models;

import com.ralrenor.utec.threed.network.model.updatepaymentmodels.HouseDetails3D;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so at run time the houseDetails object and
 * the list behind numberOfFloors must also be serializable, or writing an instance throws
 * NotSerializableException.
 */
public class InputFieldsDataModel implements Serializable {

    public String planName;
    public String floors;
    public String plotAddress;
    public String dimensArea;
    public String dimensWidth;
    /**
     * Width and area are each split into a number string and a separate unit string, so reading
     * plotWidth needs plotWidthUnit to interpret it, and neither value is converted here.
     */
    public String plotWidth;
    public String plotWidthUnit;
    public String plotArea;
    public String plotAreaUnit;
    public String homeBuildingStage;
    public String epicName;
    /**
     * Coordinates stay strings and must be parsed by whoever does arithmetic on them; the
     * constructor fills them from its latitude and longitude parameters.
     */
    public String plotLatitude, plotLongitude;

    /**
     * Copies each of the 28 arguments into its field with no checks, so a null argument leaves
     * that field null. Most parameters are Strings, so swapping two of them still compiles and
     * silently fills the wrong fields. The list and houseDetails references are stored as given,
     * so later changes the caller makes to those objects show through this one.
     */
    public InputFieldsDataModel(String planName, String floors, String plotAddress, String dimensArea,
                                String dimensWidth, String plotWidth, String plotWidthUnit, String plotArea,
                                String plotAreaUnit, String homeBuildingStage, String epicName,
                                String latitude, String longitude, String streetAddress,
                                String city, String pin, String plotShape, String purposeOfHomeBuilding,
                                Integer isFreshConstruction, Long serviceRequestId, Boolean plotDimensionSaved,
                                List<String> numberOfFloors, HouseDetails3D houseDetails, String reasonForAtypical,
                                String email,Long serviceRequestConfigId,Long vendorId,Long userId) {
        this.planName = planName;
        this.floors = floors;
        this.plotAddress = plotAddress;
        this.dimensArea = dimensArea;
        this.dimensWidth = dimensWidth;
        this.plotWidth = plotWidth;
        this.plotWidthUnit = plotWidthUnit;
        this.plotArea = plotArea;
        this.plotAreaUnit = plotAreaUnit;
        this.homeBuildingStage = homeBuildingStage;
        this.epicName = epicName;
        this.plotLatitude = latitude;
        this.plotLongitude = longitude;
        this.streetAddress = streetAddress;
        this.city = city;
        this.pin = pin;
        this.plotShape = plotShape;
        this.purposeOfHomeBuilding = purposeOfHomeBuilding;
        this.isFreshConstruction = isFreshConstruction;
        this.serviceRequestId = serviceRequestId;
        this.plotDimensionSaved = plotDimensionSaved;
        this.numberOfFloors = numberOfFloors;
        this.houseDetails = houseDetails;
        this.reasonForAtypical = reasonForAtypical;
        this.email = email;
        this.serviceRequestConfigId = serviceRequestConfigId;
        this.vendorId = vendorId;
        this.userId = userId;
    }

    /**
     * Leaves every field null, including the Integer, Long and Boolean ones, so any reader that
     * unboxes them must check for null first.
     */
    public InputFieldsDataModel() {
    }

    public String getEpicName() {
        return epicName;
    }

    public String getPlotLatitude() {
        return plotLatitude;
    }

    public String getPlotLongitude() {
        return plotLongitude;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    /**
     * These fields sit after the methods that use them; Java resolves fields across the whole
     * class, so their position has no effect.
     */
    public String streetAddress;
    public String city;
    public String pin;

    public String getPlotShape() {
        return plotShape;
    }

    public void setPlotShape(String plotShape) {
        this.plotShape = plotShape;
    }

    public String plotShape;

    public String getPurposeOfHomeBuilding() {
        return purposeOfHomeBuilding;
    }

    public void setPurposeOfHomeBuilding(String purposeOfHomeBuilding) {
        this.purposeOfHomeBuilding = purposeOfHomeBuilding;
    }

    public String purposeOfHomeBuilding;


    /**
     * Kept as a nullable Integer rather than a boolean, so any number or null can be stored; this
     * class gives no meaning to particular values.
     */
    public Integer isFreshConstruction;

    public Integer getIsFreshConstruction() {
        return isFreshConstruction;
    }

    public void setIsFreshConstruction(Integer isFreshConstruction) {
        this.isFreshConstruction = isFreshConstruction;
    }

    public Long getServiceRequestId() {
        return serviceRequestId;
    }

    public void setServiceRequestId(Long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    /**
     * Boxed Long, so it may be null, and unboxing a null into a long throws NullPointerException;
     * the same holds for the other id fields.
     */
    public Long serviceRequestId;

    public Boolean getPlotDimensionSaved() {
        return plotDimensionSaved;
    }

    public void setPlotDimensionSaved(Boolean plotDimensionSaved) {
        this.plotDimensionSaved = plotDimensionSaved;
    }

    /**
     * Boolean rather than boolean, so it has three states, and testing a null value in an if
     * throws NullPointerException on unboxing.
     */
    public Boolean plotDimensionSaved;

    /**
     * Returns the stored list itself, not a copy, so edits through the returned list change this
     * object.
     */
    public List<String> getNumberOfFloors() {
        return numberOfFloors;
    }

    public void setNumberOfFloors(List<String> numberOfFloors) {
        this.numberOfFloors = numberOfFloors;
    }

    /**
     * Kept apart from the single floors string; nothing in this class keeps the two in step.
     */
    public List<String> numberOfFloors;

    public HouseDetails3D getHouseDetails() {
        return houseDetails;
    }

    public void setHouseDetails(HouseDetails3D houseDetails) {
        this.houseDetails = houseDetails;
    }

    public HouseDetails3D houseDetails;

    public String getReasonForAtypical() {
        return reasonForAtypical;
    }

    public void setReasonForAtypical(String reasonForAtypical) {
        this.reasonForAtypical = reasonForAtypical;
    }

    public String reasonForAtypical;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String email;

    public Long getServiceRequestConfigId() {
        return serviceRequestConfigId;
    }

    public void setServiceRequestConfigId(Long serviceRequestConfigId) {
        this.serviceRequestConfigId = serviceRequestConfigId;
    }

    public Long serviceRequestConfigId;

    public Long getVendorId() {
        return vendorId;
    }

    public void setVendorId(Long vendorId) {
        this.vendorId = vendorId;
    }

    public Long vendorId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long userId;

    public String getPlanName() {
        return planName;
    }

    public String getFloors() {
        return floors;
    }

    public String getPlotAddress() {
        return plotAddress;
    }

    public String getDimensArea() {
        return dimensArea;
    }

    public String getDimensWidth() {
        return dimensWidth;
    }

    public String getPlotWidth() {
        return plotWidth;
    }

    public String getPlotWidthUnit() {
        return plotWidthUnit;
    }

    public String getPlotArea() {
        return plotArea;
    }

    public String getPlotAreaUnit() {
        return plotAreaUnit;
    }

    public String getHomeBuildingStage() {
        return homeBuildingStage;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setFloors(String floors) {
        this.floors = floors;
    }

    public void setPlotAddress(String plotAddress) {
        this.plotAddress = plotAddress;
    }

    public void setDimensArea(String dimensArea) {
        this.dimensArea = dimensArea;
    }

    public void setDimensWidth(String dimensWidth) {
        this.dimensWidth = dimensWidth;
    }

    public void setPlotWidth(String plotWidth) {
        this.plotWidth = plotWidth;
    }

    public void setPlotWidthUnit(String plotWidthUnit) {
        this.plotWidthUnit = plotWidthUnit;
    }

    public void setPlotArea(String plotArea) {
        this.plotArea = plotArea;
    }

    public void setPlotAreaUnit(String plotAreaUnit) {
        this.plotAreaUnit = plotAreaUnit;
    }

    public void setHomeBuildingStage(String homeBuildingStage) {
        this.homeBuildingStage = homeBuildingStage;
    }

    public void setEpicName(String epicName) {this.epicName = epicName;}

    public void setPlotLatitude(String plotLatitude) {this.plotLatitude = plotLatitude;}

    public void setPlotLongitude(String plotLongitude) {this.plotLongitude = plotLongitude;}

    /**
     * Builds the text by calling each getter in the same order as the constructor's parameters.
     * Null fields print as the word null, the list prints through its own toString, and
     * houseDetails prints through HouseDetails3D's toString. A new field must be added here too,
     * or it will be missing from this text.
     */
    @Override
    public String toString() {
        return "InputFieldsDataModel(" +
                   "planName=" + this.getPlanName() +
                   ", floors=" + this.getFloors() +
                   ", plotAddress=" + this.getPlotAddress() +
                   ", dimensArea=" + this.getDimensArea() +
                   ", dimensWidth=" + this.getDimensWidth() +
                   ", plotWidth=" + this.getPlotWidth() +
                   ", plotWidthUnit=" + this.getPlotWidthUnit() +
                   ", plotArea=" + this.getPlotArea() +
                   ", plotAreaUnit=" + this.getPlotAreaUnit() +
                   ", homeBuildingStage=" + this.getHomeBuildingStage() +
                   ", epicName=" + this.getEpicName() +
                   ", plotLatitude=" + this.getPlotLatitude() +
                   ", plotLongitude=" + this.getPlotLongitude() +
                   ", streetAddress=" + this.getStreetAddress() +
                   ", city=" + this.getCity() +
                   ", pin=" + this.getPin() +
                   ", plotShape=" + this.getPlotShape() +
                   ", purposeOfHomeBuilding=" + this.getPurposeOfHomeBuilding() +
                   ", isFreshConstruction=" + this.getIsFreshConstruction() +
                   ", serviceRequestId=" + this.getServiceRequestId() +
                   ", plotDimensionSaved=" + this.getPlotDimensionSaved() +
                   ", numberOfFloors=" + this.getNumberOfFloors() +
                   ", houseDetails=" + this.getHouseDetails() +
                   ", reasonForAtypical=" + this.getReasonForAtypical() +
                   ", email=" + this.getEmail() +
                   ", serviceRequestConfigId=" + this.getServiceRequestConfigId() +
                   ", vendorId=" + this.getVendorId() +
                   ", userId=" + this.getUserId() +
                ")";
    }

}
