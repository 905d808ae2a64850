/*
 * Response from the target service for article data, read from JSON. Unknown properties are
 * skipped, and the result is a list of TargetArticleResultList entries.
 */
package com.ralrenor.utec.serviceObjects.targetServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.targetServiceObjects.data.TargetArticleResultList;

import java.util.List;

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
public class GetTargetDataArticleResponse extends RestResponse {

    /**
     * Stays null if the JSON has no result property.
     */
    private List<TargetArticleResultList> result;

}
