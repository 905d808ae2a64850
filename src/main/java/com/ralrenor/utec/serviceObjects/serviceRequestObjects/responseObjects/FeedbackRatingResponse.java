/*
 * Response wrapper whose result is a list of feedback results, one entry per returned rating.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.FeedBackResults;

import java.util.List;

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
public class FeedbackRatingResponse extends RestResponse {
    /**
     * This field is public and also has Lombok accessors, so both direct access and the getter and
     * setter reach the same list.
     */
    public List<FeedBackResults> result;
}
