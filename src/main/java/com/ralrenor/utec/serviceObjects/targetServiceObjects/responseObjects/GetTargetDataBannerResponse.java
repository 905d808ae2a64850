/*
 * Response from the target service for banner data. Unlike the article and video responses, its
 * result is a single TargetResultList object rather than a list.
 */
package com.ralrenor.utec.serviceObjects.targetServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.targetServiceObjects.data.TargetResultList;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetTargetDataBannerResponse extends RestResponse {

    /**
     * A JSON array here would not fit this single-object type, and it stays null if the property
     * is missing.
     */
    private TargetResultList result;

}
