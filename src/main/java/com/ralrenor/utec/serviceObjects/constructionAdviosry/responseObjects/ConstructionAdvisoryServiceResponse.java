/*
 * Extends RestResponse with a list of ConstructionAdvisoryServiceListInfo bound from the key
 * result. Keys mapped neither here nor in the parent are ignored, and only this class can call the
 * no-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.data.ConstructionAdvisoryServiceListInfo;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@ToString
@Getter
@Setter
public class ConstructionAdvisoryServiceResponse extends RestResponse {
    /**
     * This stays null when the response has no result key, so callers cannot assume an empty list.
     */
    private List<ConstructionAdvisoryServiceListInfo> result;
}
