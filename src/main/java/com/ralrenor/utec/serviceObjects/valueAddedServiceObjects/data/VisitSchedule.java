/*
 * Describes a visit as date, time and location strings plus a Consultant, built by Jackson through
 * the explicit no-arg constructor and Lombok setters.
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
public class VisitSchedule {

    public VisitSchedule() {
    }

    private String date;
    private String time;
    private String location;
    /**
     * Mapped from a nested JSON object; stays null when absent.
     */
    private Consultant consultant;
}
