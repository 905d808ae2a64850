/*
 * Holds a design id and its image strings, the innermost layer of the final-image response.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class GetFinalizedImageData {
    /**
     * This is a primitive int, so a missing designId reads as 0.
     */
    private int designId;
    private String[] images;
}
