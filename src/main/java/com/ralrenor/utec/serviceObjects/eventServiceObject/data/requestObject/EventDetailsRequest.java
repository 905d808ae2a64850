/*
 * Carries one event_id as a REST request body; Lombok generates its accessors, toString, a no-arg
 * constructor and a one-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.eventServiceObject.data.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
public class EventDetailsRequest extends RestRequest {

    @Getter
    @Setter
    private String event_id;

    /**
     * Throws nothing, so a null or empty event_id passes this check.
     */
    @Override public void checkParameters() throws IllegalArgumentException {}
}
