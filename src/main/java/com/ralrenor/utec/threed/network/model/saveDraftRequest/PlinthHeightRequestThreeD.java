/*
 * Value-and-unit pair whose Double may be null, since the field is boxed.
 */
package com.ralrenor.utec.threed.network.model.saveDraftRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Properties outside value and unit are skipped when reading JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PlinthHeightRequestThreeD {

    private Double value;
    private String unit;
}
