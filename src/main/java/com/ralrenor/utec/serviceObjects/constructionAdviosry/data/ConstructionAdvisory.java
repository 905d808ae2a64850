/*
 * Holds one advisory record as six unparsed strings: status, visit date, request and receipt
 * times, and slot start and end. Jackson skips unknown JSON properties.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConstructionAdvisory {
    private String requestStatus;
    private String dateOfVisit;
    private String requestedOn;
    private String receivedOn;
    private String slotStartTime;
    private String slotEndTime;

    public ConstructionAdvisory() {
    }
}
