/*
 * Same shape as the quiz image holder but with no selection flag; it is read from JSON with
 * unknown fields ignored.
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
public class DataStyleQuizSelectedImages {

    private String uniqueId;
    private String imagePath;
    private metatagsStyleQuizImages metatags;
}
