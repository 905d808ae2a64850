/*
 * Carries an eventId and an isInterested flag as a REST request; Lombok generates accessors,
 * toString and a two-argument constructor.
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
public class MarkEventAsIntrestedRequest extends RestRequest {

    @Getter
    @Setter
    private String eventId;

    /**
     * Boxed Boolean, so it can be null; because it is not a primitive boolean, Lombok names the
     * getter getIsInterested.
     */
    @Getter
    @Setter
    private Boolean isInterested;

    @Override public void checkParameters() throws IllegalArgumentException {}
}
