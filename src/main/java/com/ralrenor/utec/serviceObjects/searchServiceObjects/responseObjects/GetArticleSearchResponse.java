/*
 * Wraps a QueryArticleResult as the result of a RestResponse, and unknown JSON properties are
 * ignored on reading.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryArticleResult;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Only the all-arguments constructor, which takes the result, is public. The no-argument one is
 * private.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetArticleSearchResponse extends RestResponse {
  private QueryArticleResult result;
}
