/*
 * Wraps a ReviewResponse payload in result on top of RestResponse; Jackson 1.x ignores unknown
 * JSON properties, and the sole constructor is private and takes no arguments, so other classes
 * cannot call new.
 */
package com.ralrenor.utec.serviceObjects.expertServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.data.ReviewResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * PostReviewResponse model
 */
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PostReviewResponse extends RestResponse {

    private ReviewResponse result;

}
