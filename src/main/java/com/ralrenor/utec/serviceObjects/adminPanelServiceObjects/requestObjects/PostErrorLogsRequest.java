/*
 * Collects a fault report: who reported it, the failing application and module, the fault codes
 * and time, and the device it ran on. Every field is private and is reached only through its
 * paired getter and setter, which store and return values without conversion or checks. toString
 * renders all sixteen fields in a single line.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class PostErrorLogsRequest extends RestRequest {
    /**
     * Version, model, name and device details are free text with no enforced format, so they are
     * carried exactly as set.
     */
    private String androidVersion;
    private String applicationName;
    private String applicationVersion;
    /**
     * Boxed Integer, so a value that is never set stays null rather than defaulting to 0.
     */
    private Integer contactUser;
    private String deviceModel;
    private String deviceModelVersion;
    private String deviceName;
    private String exceptionErrorCode;
    /**
     * A numeric code, unlike exceptionErrorCode, which is text; the two are set independently and
     * neither is validated.
     */
    private Integer failureCode;
    private String faultModuleName;
    private String faultModuleVersion;
    /**
     * Held as a string, so parsing or ordering fault times is left to whoever reads the value.
     */
    private String faultTimestamp;
    /**
     * Free-form text that is included whole, at whatever length it has, in toString.
     */
    private String moreInformation;
    private String problemEventName;
    /**
     * Text rather than a number, so any units and formatting travel with the report unchanged.
     */
    private String ram;
    /**
     * Boxed Long, which stays null when the reporter id was never set.
     */
    private Long userId;

    /**
     * Empty override, so a report with every field null is accepted.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    public String getAndroidVersion() {
        return this.androidVersion;
    }

    public String getApplicationName() {
        return this.applicationName;
    }

    public String getApplicationVersion() {
        return this.applicationVersion;
    }

    public Integer getContactUser() {
        return this.contactUser;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public String getDeviceModelVersion() {
        return this.deviceModelVersion;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getExceptionErrorCode() {
        return this.exceptionErrorCode;
    }

    public Integer getFailureCode() {
        return this.failureCode;
    }

    public String getFaultModuleName() {
        return this.faultModuleName;
    }

    public String getFaultModuleVersion() {
        return this.faultModuleVersion;
    }

    public String getFaultTimestamp() {
        return this.faultTimestamp;
    }

    public String getMoreInformation() {
        return this.moreInformation;
    }

    public String getProblemEventName() {
        return this.problemEventName;
    }

    public String getRam() {
        return this.ram;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public void setContactUser(Integer contactUser) {
        this.contactUser = contactUser;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceModelVersion(String deviceModelVersion) {
        this.deviceModelVersion = deviceModelVersion;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setExceptionErrorCode(String exceptionErrorCode) {
        this.exceptionErrorCode = exceptionErrorCode;
    }

    public void setFailureCode(Integer failureCode) {
        this.failureCode = failureCode;
    }

    public void setFaultModuleName(String faultModuleName) {
        this.faultModuleName = faultModuleName;
    }

    public void setFaultModuleVersion(String faultModuleVersion) {
        this.faultModuleVersion = faultModuleVersion;
    }

    public void setFaultTimestamp(String faultTimestamp) {
        this.faultTimestamp = faultTimestamp;
    }

    public void setMoreInformation(String moreInformation) {
        this.moreInformation = moreInformation;
    }

    public void setProblemEventName(String problemEventName) {
        this.problemEventName = problemEventName;
    }

    public void setRam(String ram) {
        this.ram = ram;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Starts with userId and moreInformation rather than following declaration order; each null
     * field prints as null, and text fields are inserted as they are, including any commas or
     * parentheses they contain.
     */
    public String toString() {
        return "PostErrorLogsRequest(userId=" + getUserId() + ", moreInformation=" + getMoreInformation() + ", contactUser=" + getContactUser() + ", problemEventName=" + getProblemEventName() + ", applicationName=" + getApplicationName() + ", applicationVersion=" + getApplicationVersion() + ", faultModuleName=" + getFaultModuleName() + ", faultModuleVersion=" + getFaultModuleVersion() + ", faultTimestamp=" + getFaultTimestamp() + ", failureCode=" + getFailureCode() + ", exceptionErrorCode=" + getExceptionErrorCode() + ", deviceName=" + getDeviceName() + ", deviceModel=" + getDeviceModel() + ", deviceModelVersion=" + getDeviceModelVersion() + ", androidVersion=" + getAndroidVersion() + ", ram=" + getRam() + ")";
    }
}
