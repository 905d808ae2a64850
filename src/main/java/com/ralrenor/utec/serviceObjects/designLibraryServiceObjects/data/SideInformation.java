/*
 * Pairs a numeric value with its unit string for one side, read from JSON with unknown properties
 * ignored.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString

public class SideInformation {
    /**
     * Boxed Double, so an absent value stays null rather than becoming 0.
     */
    private Double value;
    private String unit;
}
