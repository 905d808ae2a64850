/*
 * Response type holding status, statusCode, message and an EventsListData payload; unrecognized
 * JSON keys are skipped. Outside code must use the four-argument constructor, whose parameters
 * follow field order, because the no-arg one is private.
 */
package com.ralrenor.utec.serviceObjects.eventServiceObject.data.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.EventsListData;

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
public class EventsListResponse extends RestResponse {

    @Getter
    @Setter
    private String status;

    /**
     * Primitive int, so a response without this key leaves it at 0 rather than null.
     */
    @Getter
    @Setter
    private int statusCode;

    @Getter
    @Setter
    private String message;

    @Getter
    @Setter
    private EventsListData payload;

}
