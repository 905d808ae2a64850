/*
 * Wraps a list of feedback items read from JSON, ignoring unknown fields.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class FeedbackData {
    /**
     * This constructor is private, so no caller outside this class can instantiate it with new,
     * and the list stays null until it is set.
     */
    private FeedbackData(){}

    private List<ResponseFeedbackItem> positiveFeedback;
}
