package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A regulatory office near the plot: name, address, working hours and coordinates, shown in
 * the office list and used for the distance and map directions.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegulatoryInfoOffice {
    private String name;
    private String address;
    private String workingHours;
    private Double latitude;
    private Double longitude;
}
