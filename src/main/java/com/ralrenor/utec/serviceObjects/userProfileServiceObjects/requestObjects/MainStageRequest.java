/*
 * Field-less request type: a no-argument constructor, toString, and a parameter check that accepts
 * everything.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@ToString
public class MainStageRequest extends RestRequest {
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
