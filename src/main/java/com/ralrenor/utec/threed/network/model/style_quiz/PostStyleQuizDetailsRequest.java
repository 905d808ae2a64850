/*
 * Holds the body sent to record whether a style quiz was given for a design and a service request.
 * Jackson maps it to and from JSON, skipping any JSON property it has no field for, and each field
 * stays null until a constructor or setter fills it.
 */
package com.ralrenor.utec.threed.network.model.style_quiz;

import com.ralrenor.utec.restObjects.RestRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostStyleQuizDetailsRequest extends RestRequest {

    public Long designId = null;
    public Long serviceRequestId = null;
    public Boolean styleQuizGiven = null;

    /**
     * Accepts every combination of values, including all three fields null, since nothing is
     * checked here before sending.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    public Long getDesignId() {
        return designId;
    }

    public Long getServiceRequestId() {
        return serviceRequestId;
    }

    public Boolean getStyleQuizGiven() {
        return styleQuizGiven;
    }

    public void setDesignId(Long designId) {
        this.designId = designId;
    }

    public void setServiceRequestId(Long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public void setStyleQuizGiven(Boolean styleQuizGiven) {
        this.styleQuizGiven = styleQuizGiven;
    }

    @Override
    public String toString() {
        return "PostStyleQuizDetailsRequest(" +
                "designId=" + getDesignId() +
                ", serviceRequestId=" + getServiceRequestId() +
                ", styleQuizGiven=" + getStyleQuizGiven() +
                ")";
    }

    public PostStyleQuizDetailsRequest(Long designId, Long serviceRequestId, Boolean styleQuizGiven) {
        this.designId = designId;
        this.serviceRequestId = serviceRequestId;
        this.styleQuizGiven = styleQuizGiven;
    }

    /**
     * Leaves all three fields null, the empty object a JSON mapper fills in through the public
     * fields or setters.
     */
    public PostStyleQuizDetailsRequest() {

    }
}
