/*
 * Carries the user's selected topics as a string array in the public field value.
 */
package com.ralrenor.utec.serviceObjects.learnServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.Arrays;
import java.util.List;

public class PostUserSelectedTopicsRequest extends RestRequest {

    public String[] value;

    public PostUserSelectedTopicsRequest() {
    }

    public String[] getValue() {
        return this.value;
    }

    public void setValue(final String[] value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "PostUserSelectedTopicsRequest(value=" + Arrays.deepToString(this.getValue()) + ")";
    }

    /**
     * Copies the list into a new array sized to the list, so later changes to the list do not
     * affect value; for example, a list of two topic names gives a two-element array.
     */
    public PostUserSelectedTopicsRequest(List<String> userSelectedTopics) {
        this.value = userSelectedTopics.toArray(new String[userSelectedTopics.size()]);
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
