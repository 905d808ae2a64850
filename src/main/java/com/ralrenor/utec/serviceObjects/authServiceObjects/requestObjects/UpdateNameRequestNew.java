/*
 * Carries a first and last name plus a platformId for a RestRequest. The two-argument constructor
 * sets only the names, and checkParameters rejects nothing.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@ToString
public class UpdateNameRequestNew extends RestRequest {
    @Getter @Setter
    private String firstName;
    @Getter @Setter
    private String lastName;

    @Getter @Setter
    public Integer platformId;

    public UpdateNameRequestNew(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    /**
     * Neither name is checked, so null or empty names pass through.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
