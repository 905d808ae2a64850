/*
 * Jackson 1.x data holder for one side's image file, with its name, side label, image type and
 * URL, filled through Lombok's generated constructors and setters; unknown JSON properties are
 * skipped.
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

public class S3SideThreeData {
    private String fileName;
    private String side;
    private String imageType;
    private String plotSideImagesUrl;
}
