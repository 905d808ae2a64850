/*
 * One style quiz image: an identifier, an image path, its metatags and whether it is selected.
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
public class DataStyleQuizImages {

    private String uniqueId;
    private String imagePath;
    private metatagsStyleQuizImages metatags;
    /**
     * Defaults to false for the no-args constructor; the all-args constructor overwrites it with
     * its argument.
     */
    private boolean selectedFlag =false;
}
