/*
 * Response whose single field is a list of PayloadQuizStyleImages, with Lombok-generated
 * accessors, an empty and a one-argument constructor, and a toString of just that list; unknown
 * JSON keys are ignored.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.PayloadQuizStyleImages;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class GetQuizStyleImagesResponse extends RestResponse {

    private ArrayList<PayloadQuizStyleImages> payload;

}
