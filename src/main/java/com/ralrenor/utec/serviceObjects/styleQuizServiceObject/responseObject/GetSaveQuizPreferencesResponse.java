/*
 * Response envelope with status, statusCode, message and a PayloadQuizPreferences payload; Lombok
 * generates accessors, toString and constructors, the all-argument one taking the four fields in
 * their declared order, and unknown JSON keys are ignored.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.PayloadQuizPreferences;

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
public class GetSaveQuizPreferencesResponse extends RestResponse {

    private String status;
    private int statusCode;
    private String message;
    private PayloadQuizPreferences payload;

}
