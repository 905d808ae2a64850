/*
 * Pairs a numeric value with a unit string; the all-args constructor takes value first, then unit.
 */
package com.ralrenor.utec.threed.network.model.saveDraftRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Extra JSON properties are ignored so that reads do not fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class FirstFloorHeightRequestThreeD {

    private Double value;
    private String unit;
}
