/*
 * Request carrying one tool name, with Lombok accessors and toString; its parameter check accepts
 * any value, null included.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class FirstInteractionRequest extends RestRequest {
    private String toolName;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
