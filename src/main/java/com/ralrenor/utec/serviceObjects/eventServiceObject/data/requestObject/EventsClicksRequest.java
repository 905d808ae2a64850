/*
 * Carries an event_id, a user_interest flag and an operation_type string as a REST request; Lombok
 * generates accessors, toString and a three-argument constructor that takes them in declaration
 * order.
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
public class EventsClicksRequest extends RestRequest {
    @Getter
    @Setter
    private String event_id;

    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    @Getter
    @Setter
    private Boolean user_interest;

    @Getter
    @Setter
    private String operation_type;

    @Override public void checkParameters() throws IllegalArgumentException {}
}
