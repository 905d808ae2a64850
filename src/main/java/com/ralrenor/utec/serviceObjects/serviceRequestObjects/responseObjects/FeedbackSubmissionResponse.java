/*
 * Response wrapper whose result is the single feedback result returned after a submission.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.FeedBackResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedbackSubmissionResponse extends RestResponse {
    public FeedBackResult result;
}
