/*
 * Holds one gap per side, from side one to side four, as strings, read from JSON with unknown
 * properties ignored.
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

public class StringSideGap {
    /**
     * Absent sides stay null.
     */
    private String sideOne;
    private String sideTwo;
    private String sideThree;
    private String sideFour;
}
