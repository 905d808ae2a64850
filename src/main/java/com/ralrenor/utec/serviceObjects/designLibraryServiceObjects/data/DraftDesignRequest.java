/*
 * JSON-mapped draft of a design request: request ids, nested plot, house and family detail
 * objects, plan and delivery text, construction stage answers, scheduled call date and time, and
 * pincode, with unknown properties ignored.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DraftDesignRequest {
    private Long designRequestId;
    private Long userServiceRequestId;
    private String planName;
    private RequestPlotDetails requestPlotDetails;
    private RequestHousedetails requestHouseDetails;
    private RequestFamilyDetails requestFamilyDetails;
    private String descriptionDetails;
    private String type;
    private String stage;
    private String serviceRequestStatus;
    private String planDescription;
    private String estimatedDeliveryTime;
    private String purposeOfHomeBuilding;
    /**
     * This field and rentAnySectionOfPorperty are nullable Integers, so they carry numbers rather
     * than true or false.
     */
    private Integer isFreshConstruction;
    private String homeStages;
    private String stageOfConstruction;
    private Integer rentAnySectionOfPorperty;
    private String planDeliveryEmail;
    private String dateForScheduledCall;
    private String typeOfRequest;
    private String reasonForAtypical;
    private String timeForScheduledCall;
    private String pincode;
    /**
     * Primitive int, unlike the other numeric fields, so it cannot be null and reads as 0 when the
     * JSON omits it.
     */
    private int styleQuizGiven;

}
