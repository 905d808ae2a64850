/*
 * Records the mode picked for a service request as its id plus a type string, settable by
 * constructor, by setters or through the public fields directly.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;

public class PostModeChosenRequest extends RestRequest {
    public int serviceRequestId;
    public String typeOfRequest;


    public int getServiceRequestId() {
        return serviceRequestId;
    }


    public String getTypeOfRequest() {
        return typeOfRequest;
    }


    public void setServiceRequestId(int serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }


    public void setTypeOfRequest(String typeOfRequest) {
        this.typeOfRequest = typeOfRequest;
    }

    @Override
    public String toString() {
        return "PostModeChosenRequest(serviceRequestId=" + this.getServiceRequestId() + ", typeOfRequest=" + this.getTypeOfRequest() + ")";
    }

    /**
     * Fills both fields at once; the no-argument form instead leaves the id at 0 and the type
     * null.
     */
    public PostModeChosenRequest(int serviceRequestId, String typeOfRequest) {
        this.serviceRequestId = serviceRequestId;
        this.typeOfRequest = typeOfRequest;
    }

    public PostModeChosenRequest() {
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
