/*
 * Models the reply to an article-info call as a RestResponse holding one ArticleInfoResult, with
 * Lombok generating accessors, a public one-argument constructor and a private empty constructor.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.data.ArticleInfoResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * JSON properties with no matching field are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
public class ArticleInfoResponse extends RestResponse {

    private ArticleInfoResult result;
}
