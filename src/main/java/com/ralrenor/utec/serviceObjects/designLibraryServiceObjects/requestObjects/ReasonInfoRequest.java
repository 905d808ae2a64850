/*
 * Pairs a service request name with an integer rating, with Lombok accessors, toString and a
 * no-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class ReasonInfoRequest extends RestRequest {
    private String serviceRequestName;
    /**
     * Primitive int, so an unset rating is 0.
     */
    private int rating;
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
