/*
 * Maps the reply to regulatory-info feedback: RestResponse fields plus a feedback message result;
 * undeclared JSON properties are dropped.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.FeedbackMessage;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString

@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter

@JsonIgnoreProperties(ignoreUnknown = true)

public class PostRegulatoryInfoFeedbackResponse extends RestResponse {
    /**
     * Null when the reply carries no result field.
     */
    private FeedbackMessage result;
}
