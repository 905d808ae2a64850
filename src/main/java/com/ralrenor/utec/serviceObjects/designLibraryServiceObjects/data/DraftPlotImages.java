/*
 * Holds one plot image record read from JSON: its name, resource path, plot side, type, step and
 * an integer marker. Lombok generates the accessors, both constructors and toString, and unknown
 * JSON fields are ignored.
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
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DraftPlotImages {
    private String imageName;
    private String imageResourcePath;
    private String plotSide;
    private String imageType;
    private String currentStep;
    /**
     * This is a primitive int, so it reads as 0 when the JSON omits it, while the String fields
     * stay null.
     */
    private int isPlotShapeEdited;
}
