/*
 * Holds one service request for JSON binding by Jackson 1.x, with Lombok generating constructors,
 * getters, setters and toString; ServiceRequestList carries a list of these.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceRequestData {
    private String type;
    private String requestedService;
    private String requestedOn;
    private String receivedOn;
    private String requestedBy;
    /**
     * Wrapper types such as Long and Boolean stay null when the JSON omits that field.
     */
    private Long serviceRequestId;
    private Boolean requestedByPartner;
    private CustomerMetaData metadata;
    private String estimatedDeliveryDate;
    private Long requesterId;
    private Long designRequestId;
    private Boolean isSrSubmitted;
    private String sourceOfRequest;
}
