/*
 * Holds a Double value and its unit string; Lombok builds accessors, toString and a
 * value-then-unit constructor.
 */
package com.ralrenor.utec.threed.network.model.saveDraftRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Unrecognised JSON fields are dropped during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class GroundFloorHeightRequestThreeD {

    private Double value;
    private String unit;
}
