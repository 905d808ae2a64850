/*
 * Holds the status, requestId and result of a reschedule reply as strings in a RestResponse. Its
 * only constructor is private, so code outside the class cannot create it with new, and unknown
 * properties are ignored.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Setter
@Getter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetRescheduleVRResponse extends RestResponse {

    private String status;

    private String requestId;

    private String result;
}
