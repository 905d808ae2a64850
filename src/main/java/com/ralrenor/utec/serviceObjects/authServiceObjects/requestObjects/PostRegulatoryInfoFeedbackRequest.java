/*
 * Carries feedback text and a list of concern strings, and checkParameters performs no checks, so
 * null or empty values are accepted as they are.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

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
public class PostRegulatoryInfoFeedbackRequest extends RestRequest {
    private String feedback;
    private List<String> concerns;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
