/*
 * Carries a single MyDesignTimeline as the result of a design timeline reply.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignTimeline;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Public no-arg and one-argument constructors are generated. Because callSuper is not set,
 * toString prints only result, so RestResponse fields are absent from its output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class GetMyDesignTimelineResponse  extends RestResponse {
    private MyDesignTimeline result;
}
