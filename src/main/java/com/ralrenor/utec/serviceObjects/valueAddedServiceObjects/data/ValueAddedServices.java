/*
 * Summarises a request's status and visit date and time as strings, together with a Consultant,
 * mapped from JSON with unknown fields ignored.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data;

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
public class ValueAddedServices {

    public ValueAddedServices() {
    }

    private String requestStatus;
    /**
     * Kept as text; no date or time format is enforced.
     */
    private String dateOfVisit;
    private String timeOfVisit;
    private Consultant consultant;
}
