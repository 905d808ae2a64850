/*
 * Carries a plot submission for a service or design request: draft status and flag, the
 * string-based plotDimentions values, two request ids, the date and time slot for a scheduled call
 * and an optional plot image. Most fields are public and also have accessors, so direct field
 * access and bean-style access reach the same values.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ImageInfoPlot;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.plotDimentions;

public class PlotDimensionRequest extends RestRequest {
    public String draftRequestStatus;
    /**
     * Boxed Boolean, so it can be null when unset, unlike the primitive flag in
     * ResponseUnderPostDimension.
     */
    public Boolean isDraftRequest;
    /**
     * Field and type share the name plotDimentions; the accessors below spell out the
     * package-qualified type to keep the two apart.
     */
    public plotDimentions plotDimentions;
    /**
     * Primitive ints, so both request ids read 0 when never set.
     */
    public int serviceRequestId;
    public int designRequestId;
    /**
     * Date and time slot are kept as separate free-form strings; nothing here checks their format
     * or that both are set together.
     */
    public String dateForScheduledCall;
    public String timeSlotForScheduledCall;
    /**
     * The only private field, so it is reached solely through getPlotImage and setPlotImage.
     */
    private ImageInfoPlot plotImage;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    public String getDateForScheduledCall() {
        return dateForScheduledCall;
    }

    public int getDesignRequestId() {
        return designRequestId;
    }

    public String getDraftRequestStatus() {
        return draftRequestStatus;
    }

    public Boolean getIsDraftRequest() {
        return isDraftRequest;
    }

    public com.ralrenor.utec.serviceObjects.expenseServiceObject.data.plotDimentions getPlotDimentions() {
        return plotDimentions;
    }

    public ImageInfoPlot getPlotImage() {
        return plotImage;
    }

    public int getServiceRequestId() {
        return serviceRequestId;
    }

    public String getTimeSlotForScheduledCall() {
        return timeSlotForScheduledCall;
    }

    public void setDateForScheduledCall(String dateForScheduledCall) {
        this.dateForScheduledCall = dateForScheduledCall;
    }

    public void setDesignRequestId(int designRequestId) {
        this.designRequestId = designRequestId;
    }

    public void setDraftRequestStatus(String draftRequestStatus) {
        this.draftRequestStatus = draftRequestStatus;
    }

    public void setIsDraftRequest(Boolean isDraftRequest) {
        this.isDraftRequest = isDraftRequest;
    }

    public void setPlotDimentions(com.ralrenor.utec.serviceObjects.expenseServiceObject.data.plotDimentions plotDimentions) {
        this.plotDimentions = plotDimentions;
    }

    public void setPlotImage(ImageInfoPlot plotImage) {
        this.plotImage = plotImage;
    }

    public void setServiceRequestId(int serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public void setTimeSlotForScheduledCall(String timeSlotForScheduledCall) {
        this.timeSlotForScheduledCall = timeSlotForScheduledCall;
    }

    @Override
    public String toString() {
        return "PlotDimensionRequest(timeSlotForScheduledCall=" + this.getTimeSlotForScheduledCall() + ", serviceRequestId=" + this.getServiceRequestId() + ", draftRequestStatus=" + this.getDraftRequestStatus() + ", designRequestId=" + this.getDesignRequestId() + ", dateForScheduledCall=" + this.getDateForScheduledCall() + ", isDraftRequest=" + this.getIsDraftRequest() + ", plotDimentions=" + this.getPlotDimentions() + ", plotImage=" + this.getPlotImage() + ")";
    }
}
