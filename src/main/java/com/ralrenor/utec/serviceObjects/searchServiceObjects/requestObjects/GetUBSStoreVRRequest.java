package com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;

/**
 * The Class GetUBSStoreVRRequest.
 */
public class GetUBSStoreVRRequest extends RestRequest {

    /** The service request id. */
    public long serviceRequestId;

    /** The vr service visit date. */
    public String vrServiceVisitDate;

    /** The vr service visit time. */
    public String vrServiceVisitTime;

    /** The house design request type. */
    public String houseDesignRequestType;

    /** The house design request stage. */
    public String houseDesignRequestStage;

    /** The design resource path. */
    public String designResourcePath;

    /** The residential address. */
    public String residentialAddress;

    /** The house details. */
    public HouseDetails houseDetails;

    /** The family details. */
    public FamilyDetails familyDetails;

    /** The plot details. */
    public DesignPlotDetails plotDetails;

    /** The store resource path. */
    public String storeResourcePath;

    /** The store name. */
    public String storeName;

    /** The store address. */
    public String storeAddress;

    /** The pincode. */
    public Long pincode;

    /** The type of plan. */
    public String typeOfPlan;

    /** The platform id. */
    public int platformId;

    /**
     * Gets the design resource path.
     *
     * @return the design resource path
     */
    public String getDesignResourcePath() {
        // The field is public as well, so callers may bypass this getter and the setter; both
        // paths read and write the same value.
        return designResourcePath;
    }

    /**
     * Gets the family details.
     *
     * @return the family details
     */
    public FamilyDetails getFamilyDetails() {
        return familyDetails;
    }

    /**
     * Gets the house design request stage.
     *
     * @return the house design request stage
     */
    public String getHouseDesignRequestStage() {
        return houseDesignRequestStage;
    }

    /**
     * Gets the house design request type.
     *
     * @return the house design request type
     */
    public String getHouseDesignRequestType() {
        return houseDesignRequestType;
    }

    /**
     * Gets the house details.
     *
     * @return the house details
     */
    public HouseDetails getHouseDetails() {
        return houseDetails;
    }

    /**
     * Gets the pincode.
     *
     * @return the pincode
     */
    public Long getPincode() {
        // Boxed Long, so an absent pincode stays null; unboxing it into a long would throw
        // NullPointerException.
        return pincode;
    }

    /**
     * Gets the platform id.
     *
     * @return the platform id
     */
    public int getPlatformId() {
        // Primitive int, so an unset platform id reads as 0 rather than null and cannot be told
        // apart from an explicit 0.
        return platformId;
    }

    /**
     * Gets the plot details.
     *
     * @return the plot details
     */
    public DesignPlotDetails getPlotDetails() {
        return plotDetails;
    }

    /**
     * Gets the residential address.
     *
     * @return the residential address
     */
    public String getResidentialAddress() {
        return residentialAddress;
    }

    /**
     * Gets the service request id.
     *
     * @return the service request id
     */
    public long getServiceRequestId() {
        // Primitive long, so a request that never set the id reports 0, not null.
        return serviceRequestId;
    }

    /**
     * Gets the store address.
     *
     * @return the store address
     */
    public String getStoreAddress() {
        return storeAddress;
    }

    /**
     * Gets the store name.
     *
     * @return the store name
     */
    public String getStoreName() {
        return storeName;
    }

    /**
     * Gets the store resource path.
     *
     * @return the store resource path
     */
    public String getStoreResourcePath() {
        return storeResourcePath;
    }

    /**
     * Gets the type of plan.
     *
     * @return the type of plan
     */
    public String getTypeOfPlan() {
        return typeOfPlan;
    }

    /**
     * Gets the vr service visit date.
     *
     * @return the vr service visit date
     */
    public String getVrServiceVisitDate() {
        return vrServiceVisitDate;
    }

    /**
     * Gets the vr service visit time.
     *
     * @return the vr service visit time
     */
    public String getVrServiceVisitTime() {
        return vrServiceVisitTime;
    }

    /**
     * Sets the design resource path.
     *
     * @param designResourcePath
     *            the new design resource path
     */
    public void setDesignResourcePath(final String designResourcePath) {
        this.designResourcePath = designResourcePath;
    }

    /**
     * Sets the family details.
     *
     * @param familyDetails
     *            the new family details
     */
    public void setFamilyDetails(final FamilyDetails familyDetails) {
        this.familyDetails = familyDetails;
    }

    /**
     * Sets the house design request stage.
     *
     * @param houseDesignRequestStage
     *            the new house design request stage
     */
    public void setHouseDesignRequestStage(final String houseDesignRequestStage) {
        this.houseDesignRequestStage = houseDesignRequestStage;
    }

    /**
     * Sets the house design request type.
     *
     * @param houseDesignRequestType
     *            the new house design request type
     */
    public void setHouseDesignRequestType(final String houseDesignRequestType) {
        this.houseDesignRequestType = houseDesignRequestType;
    }

    /**
     * Sets the house details.
     *
     * @param houseDetails
     *            the new house details
     */
    public void setHouseDetails(final HouseDetails houseDetails) {
        this.houseDetails = houseDetails;
    }

    /**
     * Sets the pincode.
     *
     * @param pincode
     *            the new pincode
     */
    public void setPincode(final Long pincode) {
        // Stored as a number, so any leading zeros in a pincode are lost; other requests keep it
        // as a String.
        this.pincode = pincode;
    }

    /**
     * Sets the platform id.
     *
     * @param platformId
     *            the new platform id
     */
    public void setPlatformId(final int platformId) {
        this.platformId = platformId;
    }

    /**
     * Sets the plot details.
     *
     * @param plotDetails
     *            the new plot details
     */
    public void setPlotDetails(final DesignPlotDetails plotDetails) {
        this.plotDetails = plotDetails;
    }

    /**
     * Sets the residential address.
     *
     * @param residentialAddress
     *            the new residential address
     */
    public void setResidentialAddress(final String residentialAddress) {
        this.residentialAddress = residentialAddress;
    }

    /**
     * Sets the service request id.
     *
     * @param serviceRequestId
     *            the new service request id
     */
    public void setServiceRequestId(final long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    /**
     * Sets the store address.
     *
     * @param storeAddress
     *            the new store address
     */
    public void setStoreAddress(final String storeAddress) {
        this.storeAddress = storeAddress;
    }

    /**
     * Sets the store name.
     *
     * @param storeName
     *            the new store name
     */
    public void setStoreName(final String storeName) {
        this.storeName = storeName;
    }

    /**
     * Sets the store resource path.
     *
     * @param storeResourcePath
     *            the new store resource path
     */
    public void setStoreResourcePath(final String storeResourcePath) {
        this.storeResourcePath = storeResourcePath;
    }

    /**
     * Sets the type of plan.
     *
     * @param typeOfPlan
     *            the new type of plan
     */
    public void setTypeOfPlan(final String typeOfPlan) {
        this.typeOfPlan = typeOfPlan;
    }

    /**
     * Sets the vr service visit date.
     *
     * @param vrServiceVisitDate
     *            the new vr service visit date
     */
    public void setVrServiceVisitDate(final String vrServiceVisitDate) {
        this.vrServiceVisitDate = vrServiceVisitDate;
    }

    /**
     * Sets the vr service visit time.
     *
     * @param vrServiceVisitTime
     *            the new vr service visit time
     */
    public void setVrServiceVisitTime(final String vrServiceVisitTime) {
        this.vrServiceVisitTime = vrServiceVisitTime;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Calls toString on the nested house, family and plot objects, and prints "null" for any
        // unset one. The visit date and time are printed as raw strings, unparsed.
        return "GetUBSStoreVRRequest(serviceRequestId=" + this.getServiceRequestId() + ", vrServiceVisitDate=" + this.getVrServiceVisitDate() + ", vrServiceVisitTime=" + this.getVrServiceVisitTime() + ", houseDesignRequestType=" + this.getHouseDesignRequestType() + ", houseDesignRequestStage=" + this.getHouseDesignRequestStage() + ", designResourcePath=" + this.getDesignResourcePath() + ", residentialAddress=" + this.getResidentialAddress() + ", houseDetails=" + this.getHouseDetails() + ", familyDetails=" + this.getFamilyDetails() + ", plotDetails=" + this.getPlotDetails() + ", storeResourcePath=" + this.getStoreResourcePath() + ", storeName=" + this.getStoreName() + ", storeAddress=" + this.getStoreAddress() + ", pincode=" + this.getPincode() + ", typeOfPlan=" + this.getTypeOfPlan() + ", platformId=" + this.getPlatformId() + ")";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralrenor.utec.restObjects.RestRequest#checkParameters()
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

}
