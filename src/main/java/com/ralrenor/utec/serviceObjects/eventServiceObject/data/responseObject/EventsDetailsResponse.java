/*
 * Response type that wraps an EventDetails object under the key payload, and unrecognized JSON
 * properties are ignored. Because the no-arg constructor is private, outside code uses the
 * one-argument constructor instead.
 */
package com.ralrenor.utec.serviceObjects.eventServiceObject.data.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.EventDetails;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
public class EventsDetailsResponse extends RestResponse {

    @Getter
    @Setter
    private EventDetails payload;
}
