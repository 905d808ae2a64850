/*
 * Holds one image for an estimate request as a file name with Base64 content;
 * DetailEstimateRequest carries a list of these in its images field.
 */
package com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.data;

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
@AllArgsConstructor
@NoArgsConstructor
public class ImagesList {

    private String fileName;
    private String base64String;

}
