/*
 * Wraps an ExpertDetail in its result field on top of RestResponse; Jackson 1.x skips unknown JSON
 * properties instead of failing, and the private no-argument constructor keeps other classes from
 * calling new on it.
 */
package com.ralrenor.utec.serviceObjects.expertServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.data.ExpertDetail;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * GetExpertDetailResponse model
 */
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetExpertDetailResponse extends RestResponse {

    private ExpertDetail result;

}
