/*
 * Response for posting a review: the RestResponse base with a result holding insert_id and
 * message. Unknown JSON properties are ignored.
 */
package com.ralrenor.utec.serviceObjects.appReviewServiceObject.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.appReviewServiceObject.data.AppReviewDataResponse;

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
public class PostAppReviewResponse extends RestResponse {
    private AppReviewDataResponse result;
}
