/*
 * Response envelope whose payload is a list of DataStyleQuizImages, alongside status, statusCode
 * and message; Lombok writes the accessors, both constructors and toString, and unmatched JSON
 * keys are skipped during mapping.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.DataStyleQuizImages;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class GetStyleQuizImagesResponse extends RestResponse {

    private String status;
    private int statusCode;
    private String message;
    private ArrayList<DataStyleQuizImages> payload;

}
