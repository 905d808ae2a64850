/*
 * Wraps one MyDesignDetailVr as the result of a design detail reply, extending RestResponse.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Unknown JSON keys are skipped. After the public no-arg constructor, result stays null until the
 * setter or deserialization fills it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class GetMyDesignDetailResponse extends RestResponse {
    private MyDesignDetailVr result;

}
