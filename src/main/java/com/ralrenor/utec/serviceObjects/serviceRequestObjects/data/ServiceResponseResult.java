/*
 * Holds one entry of ServiceResponsePayload.result: ids, name, status and createdOn as text, plus
 * a list of ServiceResponsePriceDetails. Lombok and Jackson handle access and binding.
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
public class ServiceResponseResult implements Serializable {
    private Long serviceId;
    private Long userId;
    private String serviceName;
    private String serviceIcon;
    private String createdOn;
    private String serviceStatus;
    private Long serviceTypeId;
    private Long serviceCategoryId;
    private String isRented;
    /**
     * isRented is a String, so its getter is getIsRented and the JSON value stays text rather than
     * becoming a boolean.
     */
    private String modeChosen;
    private String skuType;
    private String feedback;
    private List<ServiceResponsePriceDetails> priceDetails;
}
