/*
 * An integer value for each of three entrance styles; absent JSON fields stay 0 because they are
 * primitives, and unknown fields are ignored.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class EntranceData {

    private int porchWithFlatSlab;
    private int porchWithSlopingRoof;
    private int entranceThroughDriveway;
}
