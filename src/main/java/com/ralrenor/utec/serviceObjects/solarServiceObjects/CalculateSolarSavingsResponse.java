/*
 * Response wrapper holding one solar savings result; the codehaus Jackson annotation makes
 * deserialisation skip JSON fields it does not recognise instead of failing on them.
 */
package com.ralrenor.utec.serviceObjects.solarServiceObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CalculateSolarSavingsResponse extends RestResponse {
    public CalculateSolarSavingResult result;
}
