package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Saves the style-quiz preferences under the user's first name.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class GeneratesaveQuizPreferencesRequest extends RestRequest {
    private String userName;

    /**
     * Nothing is required here; the server decides what it accepts.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
