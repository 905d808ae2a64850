/*
 * Holds a resource path and an org.json JSONObject filter as a RestRequest; Lombok generates
 * getters, setters, toString and both constructors, and checkParameters throws nothing, so null or
 * empty fields pass unchecked.
 */
package com.ralrenor.utec.serviceObjects.expertServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import org.json.JSONObject;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * GetReviewRequest model
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class GetReviewRequest extends RestRequest {

    private String resourcePath;
    private JSONObject filter;

    /**
     * Method for checking request parameters
     * @throws java.lang.IllegalArgumentException
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
