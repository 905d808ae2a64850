/*
 * Carries a resource path and a type string. With no constructor declared, only the implicit
 * no-argument one exists, and validation is empty.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class VRVideoRequest extends RestRequest {

    private String resourcePath;
    private String type;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

}
