/*
 * Holds a type string and a resource path as a RestRequest; Lombok generates accessors, toString
 * and an all-arguments constructor taking type then resourcePath in declaration order, and
 * checkParameters rejects no value.
 */
package com.ralrenor.utec.serviceObjects.expertServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * InformationRequest model
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class InformationRequest extends RestRequest {

    private String type;
    private String resourcePath;

    /**
     * Method for checking request parameters
     * @throws java.lang.IllegalArgumentException
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
