/*
 * Response model that adds a status code and a WatermarkBody to RestResponse; Jackson skips
 * unknown JSON fields, and the private no-argument constructor blocks direct construction outside
 * the class.
 */
package com.ralrenor.utec.serviceObjects.watermarkServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.data.WatermarkBody;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class WatermarkResponse extends RestResponse {
    public String statusCode;
    public WatermarkBody body;

}
