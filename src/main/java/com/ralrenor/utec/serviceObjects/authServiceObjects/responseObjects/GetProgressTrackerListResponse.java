/*
 * Wraps a Result object from the data package as the result of a progress tracker list reply.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class GetProgressTrackerListResponse extends RestResponse {
    /**
     * The type is written with its full package name because it is not imported here.
     */
    private com.ralrenor.utec.serviceObjects.authServiceObjects.data.Result result;
}
