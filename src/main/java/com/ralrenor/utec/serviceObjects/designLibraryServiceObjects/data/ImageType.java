/*
 * Describes one side image as base64 data, file name, side, type and URL. It implements
 * Serializable, so Java serialization can write it as well as JSON mapping.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ImageType implements Serializable {

    private String base64String;
    private String fileName;
    private String side;
    private String imageType;
    private String plotSideImagesUrl;
}
