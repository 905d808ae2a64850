/*
 * Response envelope with status, statusCode, message and a PayloadIsStyleQuizTaken payload; the
 * fields are public, yet Lombok still adds getters, setters, both constructors and toString, so
 * code may use either route.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.PayloadIsStyleQuizTaken;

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
public class GetIsStyleQuizTakenResponse extends RestResponse {

    public String status;
    public int statusCode;
    public String message;
    public PayloadIsStyleQuizTaken payload;

}
