/*
 * Lombok bean pairing a file name with a layout-plan image URL; unknown JSON properties are
 * ignored when Jackson reads it.
 */
package com.ralrenor.utec.threed.network.model.imageUpload;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class S3DataThreeD {
    private String fileName;
    private String layoutPlanImageUrl;
}
