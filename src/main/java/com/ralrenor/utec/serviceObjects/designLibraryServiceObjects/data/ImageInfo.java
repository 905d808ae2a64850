/*
 * Carries an image as a base64 string together with its file name, resource path and step. It is
 * mapped from JSON, with unknown fields skipped.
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
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ImageInfo {
    private String base64String;
    private String fileName;
    private String imageResourcePath;
    private String currentStep;
}
