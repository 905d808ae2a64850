/*
 * Response envelope with status, statusCode, message and a FetchSummary payload whose accessors,
 * constructors and toString Lombok generates; the generated getStatus, getMessage, setStatus and
 * setMessage take the place of the RestResponse versions.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.FetchSummary;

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
public class FetchSummaryOfQuizResponse extends RestResponse {
    private String status;
    private int statusCode;
    private String message;
    private FetchSummary payload;
}
