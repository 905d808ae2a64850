/*
 * Carries the fields of a request that updates payment details: a user id, a parent and a child
 * service request id, a pincode, a measurement unit with its total, a floor count, and the present
 * and last completed service stages. Every field is a wrapper or String type and starts null. The
 * fields can only be filled through the setters, because the only constructor takes no arguments.
 * Total metric and floor count are stored as unparsed Strings, so no format is enforced on them
 * here.
 */
package com.ralrenor.utec.restObjects;

public class UpdateOriginalPaymentDetails extends RestRequest {
    private Long userId;
    private Long serviceRequestId;
    private Long childRequestId;
    /**
     * Integer holds only the numeric value, so a pincode written with leading zeros keeps no trace
     * of them.
     */
    private Integer pincode;
    private String metricUnit;
    private String totalMetric;
    private String floorCount;
    private String presentServiceReqStage;
    private String lastCompletedServiceStage;

	public UpdateOriginalPaymentDetails() {}
	
	public Long getChildRequestId() {
		return this.childRequestId;
	}
	
	public String getFloorCount() {
		return this.floorCount;
	}
	
	public String getLastCompletedServiceStage() {
		return this.lastCompletedServiceStage;
	}
	
	public String getMetricUnit() {
		return this.metricUnit;
	}
	
	public Integer getPincode() {
		return this.pincode;
	}
	
	public String getPresentServiceReqStage() {
		return this.presentServiceReqStage;
	}
	
	public Long getServiceRequestId() {
		return this.serviceRequestId;
	}
	
	public String getTotalMetric() {
		return this.totalMetric;
	}
	
	public Long getUserId() {
		return this.userId;
	}
	
	public void setChildRequestId(final Long childRequestId) {
		this.childRequestId = childRequestId;
	}
	
	public void setFloorCount(final String floorCount) {
		this.floorCount = floorCount;
	}
	
	public void setLastCompletedServiceStage(final String lastCompletedServiceStage) {
		this.lastCompletedServiceStage = lastCompletedServiceStage;
	}
	
	public void setMetricUnit(final String metricUnit) {
		this.metricUnit = metricUnit;
	}
	
	public void setPincode(final Integer pincode) {
		this.pincode = pincode;
	}
	
	public void setPresentServiceReqStage(final String presentServiceReqStage) {
		this.presentServiceReqStage = presentServiceReqStage;
	}
	
	public void setServiceRequestId(final Long serviceRequestId) {
		this.serviceRequestId = serviceRequestId;
	}
	
	public void setTotalMetric(final String totalMetric) {
		this.totalMetric = totalMetric;
	}
	
	public void setUserId(final Long userId) {
		this.userId = userId;
	}
	
	/**
	 * Lists all nine fields in declaration order, and unset fields print as null.
	 */
	public String toString() {
		return "UpdateOriginalPaymentDetails(userId=" + this.getUserId() + ", serviceRequestId=" + this.getServiceRequestId() + ", childRequestId=" + this.getChildRequestId() + ", pincode=" + this.getPincode() + ", metricUnit=" + this.getMetricUnit() + ", totalMetric=" + this.getTotalMetric() + ", floorCount=" + this.getFloorCount() + ", presentServiceReqStage=" + this.getPresentServiceReqStage() + ", lastCompletedServiceStage=" + this.getLastCompletedServiceStage() + ")";
	}

    /**
     * Empty, so no field is required and a request with every field null still passes.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
