/*
 * Holds four x/y coordinate pairs that Jackson maps from JSON, ignoring unknown properties, while
 * Lombok supplies accessors and both constructors.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class DraftImageCoordinates {
    /**
     * Boxed Float, so a coordinate absent from the JSON stays null rather than zero.
     */
    private Float x1;
    private Float y1;
    private Float x2;
    private Float y2;
    private Float x3;
    private Float y3;
    private Float x4;
    private Float y4;
}
