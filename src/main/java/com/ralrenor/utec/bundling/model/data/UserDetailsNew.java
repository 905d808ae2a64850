/*
 * Carries one user's profile, household, address and plot details as a Jackson bean, with a getter
 * and setter for every field and unknown JSON properties ignored. Most values, including counts,
 * coordinates and the pin code, are kept as strings as received, while the ids, the mobile number,
 * the floor count and the room count are numeric. It is reached through
 * GetUserDetailsByMobilePayloadModel, and toString lists every field.
 */
package com.ralrenor.utec.bundling.model.data;

import androidx.annotation.NonNull;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserDetailsNew {

    private String city;
    /**
     * Household counts such as adults, infant, children, memberCount and seniorCitizen are
     * strings, so arithmetic on them needs a parse first, and an absent value stays null rather
     * than 0.
     */
    private String adults;
    private String infant;
    /**
     * A float holds whole numbers exactly only up to 16,777,216, and its string form carries a
     * decimal part, so a role id of 3 reads back as 3.0.
     */
    private float roleId;
    /**
     * A primitive long, so a missing value reads as 0 rather than null; the same holds for mobile
     * below.
     */
    private long userId;
    /**
     * A String here, while CheckServiceAvailablityRequest holds its pincode as a Long, so copying
     * a value from one to the other needs a conversion.
     */
    private String pinCode;
    private String children;
    private String landmark;
    private String plotArea;
    private String userName;
    private String userType;
    private String plotWidth;
    private String profession;
    private String memberCount;
    private String projectName;
    /**
     * Stored as a number, which cannot keep a leading zero or a plus sign, so those are lost in
     * this form.
     */
    private long mobile;
    private String email;

    /**
     * The coordinates are strings, so any distance or map use has to parse them, and a value that
     * is not numeric only shows up as an error at that point.
     */
    private String plotLatitude;
    private String plotLongitude;


    private String seniorCitizen;
    private String streetAddress;
    private String completeAddress;
    private String homeBuildingStage;
    /**
     * A boxed Long, so unlike roomsCount below it can be null when the floor count is absent.
     */
    private Long floorCount;
    /**
     * A float, so an absent value reads as 0.0 and a fractional room count can be held.
     */
    private float roomsCount;

    public float getRoomsCount() {
        return this.roomsCount;
    }

    public String getAdults() {
        return this.adults;
    }

    public String getChildren() {
        return this.children;
    }

    public String getCity() {
        return this.city;
    }

    public String getCompleteAddress() {
        return this.completeAddress;
    }

    public String getEmail() {
        return this.email;
    }

    public Long getFloorCount() {
        return this.floorCount;
    }

    public String getHomeBuildingStage() {
        return this.homeBuildingStage;
    }

    public String getInfant() {
        return this.infant;
    }

    public String getLandmark() {
        return this.landmark;
    }

    public String getMemberCount() {
        return this.memberCount;
    }

    public long getMobile() {
        return this.mobile;
    }

    public String getPinCode() {
        return this.pinCode;
    }

    public String getPlotArea() {
        return this.plotArea;
    }

    public String getPlotLatitude() {
        return this.plotLatitude;
    }

    public String getPlotLongitude() {
        return this.plotLongitude;
    }

    public String getPlotWidth() {
        return this.plotWidth;
    }

    public String getProfession() {
        return this.profession;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public float getRoleId() {
        return this.roleId;
    }

    public String getSeniorCitizen() {
        return this.seniorCitizen;
    }

    public String getStreetAddress() {
        return this.streetAddress;
    }

    public long getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserType() {
        return this.userType;
    }

    public void setAdults(String adults) {
        this.adults = adults;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompleteAddress(String completeAddress) {
        this.completeAddress = completeAddress;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFloorCount(Long floorCount) {
        this.floorCount = floorCount;
    }

    public void setHomeBuildingStage(String homeBuildingStage) {
        this.homeBuildingStage = homeBuildingStage;
    }

    public void setInfant(String infant) {
        this.infant = infant;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    public void setMobile(long mobile) {
        this.mobile = mobile;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setPlotArea(String plotArea) {
        this.plotArea = plotArea;
    }

    public void setPlotLatitude(String plotLatitude) {
        this.plotLatitude = plotLatitude;
    }

    public void setPlotLongitude(String plotLongitude) {
        this.plotLongitude = plotLongitude;
    }

    public void setPlotWidth(String plotWidth) {
        this.plotWidth = plotWidth;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRoleId(float roleId) {
        this.roleId = roleId;
    }

    public void setRoomsCount(float roomsCount) {
        this.roomsCount = roomsCount;
    }

    public void setSeniorCitizen(String seniorCitizen) {
        this.seniorCitizen = seniorCitizen;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @NonNull
    @Override
    public String toString() {
        // Fields are printed through their getters in an order that differs from the declarations.
        // Primitives show their defaults, so an unset userId prints as 0 and roomsCount as 0.0,
        // while unset strings and floorCount print as null.
        return "UserDetailsNew(city=" + this.getCity() + ", email=" + this.getEmail() + ", adults=" + this.getAdults() + ", infant=" + this.getInfant() + ", mobile=" + this.getMobile() + ", roleId=" + this.getRoleId() + ", userId=" + this.getUserId() + ", pinCode=" + this.getPinCode() + ", children=" + this.getChildren() + ", landmark=" + this.getLandmark() + ", plotArea=" + this.getPlotArea() + ", userName=" + this.getUserName() + ", userType=" + this.getUserType() + ", plotWidth=" + this.getPlotWidth() + ", profession=" + this.getProfession() + ", memberCount=" + this.getMemberCount() + ", projectName=" + this.getProjectName() + ", plotLatitude=" + this.getPlotLatitude() + ", plotLongitude=" + this.getPlotLongitude() + ", seniorCitizen=" + this.getSeniorCitizen() + ", streetAddress=" + this.getStreetAddress() + ", completeAddress=" + this.getCompleteAddress() + ", homeBuildingStage=" + this.getHomeBuildingStage() + ", floorCount=" + this.getFloorCount() + ", roomsCount=" + this.getRoomsCount() + ")";
    }
}
