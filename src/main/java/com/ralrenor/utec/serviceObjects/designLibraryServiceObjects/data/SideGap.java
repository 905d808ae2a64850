/*
 * Holds one float gap per side, from side one to side four, read from JSON with unknown properties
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

public class SideGap {
    /**
     * Primitive floats default to 0 when a side is absent from the JSON, so a missing gap and a
     * zero gap look the same.
     */
    private float sideOne;
    private float sideTwo;
    private float sideThree;
    private float sideFour;
}
