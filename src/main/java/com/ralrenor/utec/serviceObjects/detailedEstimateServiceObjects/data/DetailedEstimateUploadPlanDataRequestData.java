/*
 * Pairs a file name with its content as Base64 text in a Jackson-mapped bean whose unknown JSON
 * properties are ignored rather than rejected.
 */
package com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class DetailedEstimateUploadPlanDataRequestData {

    private String fileName;
    private String base64String;

}
