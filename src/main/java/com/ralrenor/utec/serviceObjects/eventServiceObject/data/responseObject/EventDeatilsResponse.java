/*
 * Response type that wraps an EventDetailsResp under the key result, and JSON properties it does
 * not know are skipped. The no-arg constructor is private, so other code builds instances through
 * the one-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.eventServiceObject.data.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.EventDetailsResp;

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
public class EventDeatilsResponse extends RestResponse {

    @Getter
    @Setter
    private EventDetailsResp result;
}
