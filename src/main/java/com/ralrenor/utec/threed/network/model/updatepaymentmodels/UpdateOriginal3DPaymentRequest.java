/*
 * Collects the fields sent to update a 3D payment: user and service request ids, a pincode, a
 * measurement unit with its total, a floor count, and the present and last completed service
 * stages. Every field is private and set only through setters, since the class has just the
 * implicit no-argument constructor, and all start as null.
 */
package com.ralrenor.utec.threed.network.model.updatepaymentmodels;

import com.ralrenor.utec.restObjects.RestRequest;

public class UpdateOriginal3DPaymentRequest extends RestRequest {

    private Long userId = null;
    private Long serviceRequestId = null;
    /**
     * Held as a Long, so a pincode is taken as a number and any leading zeros a string would keep
     * are lost.
     */
    private Long pincode = null;
    private String metricUnit = null;
    private String totalMetric;
    private String floorCount;
    /**
     * Both stage fields are free-form strings; nothing here restricts their values or their order.
     */
    private String presentServiceReqStage;
    private String lastCompletedServiceStage;

    public String getFloorCount() {
        return floorCount;
    }

    public String getLastCompletedServiceStage() {
        return lastCompletedServiceStage;
    }

    public String getMetricUnit() {
        return metricUnit;
    }

    public Long getPincode() {
        return pincode;
    }

    public String getPresentServiceReqStage() {
        return presentServiceReqStage;
    }

    public Long getServiceRequestId() {
        return serviceRequestId;
    }

    public String getTotalMetric() {
        return totalMetric;
    }

    public Long getUserId() {
        return userId;
    }

    public void setFloorCount(String floorCount) {
        this.floorCount = floorCount;
    }

    public void setLastCompletedServiceStage(String lastCompletedServiceStage) {
        this.lastCompletedServiceStage = lastCompletedServiceStage;
    }

    public void setMetricUnit(String metricUnit) {
        this.metricUnit = metricUnit;
    }

    public void setPincode(Long pincode) {
        this.pincode = pincode;
    }

    public void setPresentServiceReqStage(String presentServiceReqStage) {
        this.presentServiceReqStage = presentServiceReqStage;
    }

    public void setServiceRequestId(Long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public void setTotalMetric(String totalMetric) {
        this.totalMetric = totalMetric;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Lists all eight fields, printing null for any never set.
     */
    @Override
    public String toString() {
        return "UpdateOriginal3DPaymentRequest(" +
                "userId=" + getUserId() +
                ", serviceRequestId=" + getServiceRequestId() +
                ", pincode=" + getPincode() +
                ", metricUnit=" + getMetricUnit() +
                ", totalMetric=" + getTotalMetric() +
                ", floorCount=" + getFloorCount() +
                ", presentServiceReqStage=" + getPresentServiceReqStage() +
                ", lastCompletedServiceStage=" + getLastCompletedServiceStage() +
                ")";
    }

    /**
     * Performs no checks, so a request with any or all fields null passes this step.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
