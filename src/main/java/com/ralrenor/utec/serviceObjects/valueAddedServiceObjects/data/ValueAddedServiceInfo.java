/*
 * Groups a request's details, status string, quotation, visit schedule and reports into one
 * JSON-mapped object, filled by Jackson through the no-arg constructor and Lombok setters.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class ValueAddedServiceInfo {

    public ValueAddedServiceInfo() {
    }

    private RequestDetails requestDetails;
    private String requestStatus;
    private Quotation quotation;
    private VisitSchedule visitSchedule;
    /**
     * Stays null when the incoming JSON has no reports property.
     */
    private List<ReportList> reports;

}
