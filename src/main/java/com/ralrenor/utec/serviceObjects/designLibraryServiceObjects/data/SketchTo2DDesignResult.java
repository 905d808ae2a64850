/*
 * Result of a sketch-to-2D design call, carrying a message and the service and design request ids.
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

public class SketchTo2DDesignResult {
    /**
     * Fields are public as well as having Lombok getters and setters, so callers may use either.
     */
    public String message;
    /**
     * Primitive longs default to 0 when the id is missing from the JSON.
     */
    public long serviceRequestId;
    public long designRequestId;
}
