/*
 * Serializable JSON-mapped pair of a direction label and its degree value as a nullable Float;
 * unknown properties are ignored and either value may be null.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import java.io.Serializable;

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
public class DirectionFacing implements Serializable {
    private String directionValue;
    private Float directionDegree;
}
