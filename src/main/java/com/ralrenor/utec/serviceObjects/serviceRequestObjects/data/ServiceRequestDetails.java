/*
 * Holds the same request fields as ServiceRequestData, plus videoConsult and referee_visibility.
 * It is the element type of ServiceRequestInformation.serviceDetails.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceRequestDetails implements Serializable {
    private String type;
    private String requestedService;
    private String requestedOn;
    private String receivedOn;
    private String requestedBy;
    /**
     * The all-args constructor takes fields in declaration order, so requestedByPartner comes
     * before serviceRequestId here, the reverse of ServiceRequestData.
     */
    private Boolean requestedByPartner;
    private Long serviceRequestId;
    private CustomerMetaData metadata;
    private String estimatedDeliveryDate;
    private Long requesterId;
    private VideoConsult videoConsult;
    private Long designRequestId;
    /**
     * Lombok names the getter getReferee_visibility, so the JSON key keeps the underscore.
     */
    private List<String> referee_visibility;
    private Boolean isSrSubmitted;
    private String sourceOfRequest;
}
