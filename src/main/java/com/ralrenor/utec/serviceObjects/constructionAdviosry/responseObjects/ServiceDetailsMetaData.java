/*
 * Holds ten text fields that describe one service visit, its consultant and its result links. Each
 * is kept as a string with no parsing, so dates and times reach callers exactly as sent.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceDetailsMetaData {

    private String plotAddress;
    private String dateOfVisit;
    private String timeSlot;
    private String consultantName;
    private String requestStatus;
    private String serviceName;
    private String serviceDescription;
    private String consultantNumber;
    private String reportUrl;
    private String deliveryUrl;
}
