/*
 * Jackson 1.x data holder pairing a sketch file name with its URL; extra JSON properties are
 * ignored instead of failing the parse.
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

public class S3SketchData {

    private String fileName;
    private String sketchesUrl;
}
