/*
 * Holds a length as separate feet and inch values, serializable through java.io and readable from
 * JSON with unknown properties skipped.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import java.io.Serializable;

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
public class SideLength implements Serializable {

    /**
     * Both parts are boxed Doubles, so either may be null when absent from the input.
     */
    private Double feetValue;
    private Double inchValue;

}
