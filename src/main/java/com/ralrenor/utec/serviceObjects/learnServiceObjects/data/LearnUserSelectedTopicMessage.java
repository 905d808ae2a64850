package com.ralrenor.utec.serviceObjects.learnServiceObjects.data;

import lombok.NoArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Result of saving the user's chosen learning topics; callers only look at the status, so no
 * field is read and unknown properties are ignored.
 */
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class LearnUserSelectedTopicMessage {
}
