/*
 * Response whose only field is a list of PayloadStyleQuizPDF entries, with Lombok supplying
 * accessors, a no-argument constructor, a one-argument constructor taking that list, and a
 * toString showing just the payload.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.PayloadStyleQuizPDF;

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
public class GenerateStyleQuizPDFResponse extends RestResponse {

    private ArrayList<PayloadStyleQuizPDF> payload;

}
