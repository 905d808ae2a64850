/*
 * Response whose result is a single OnDatesAndHolidaysDetailsResponse object rather than a list.
 * That object in turn wraps per-vehicle data.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
public class OnDateAndHolidaysResponse extends RestResponse {

    /**
     * This stays null if the result key is missing.
     */
    private OnDatesAndHolidaysDetailsResponse result;
}
