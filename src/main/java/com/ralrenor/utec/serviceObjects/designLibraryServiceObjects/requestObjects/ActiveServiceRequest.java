/*
 * Request body with one string field, typed as a RestRequest; Lombok generates accessors, toString
 * and both constructors.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class ActiveServiceRequest extends RestRequest {
    private String checkActiveServiceRequests;

    /**
     * No validation runs, so any value, including null, passes.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
