/*
 * Adds a list of vehicle records under result to the shared RestResponse fields, each entry bound
 * as an OnSiteVehicleDetailsResponse.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Setter
@Getter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OnSiteVehicleResponse extends RestResponse {
    /**
     * Null, not an empty list, when the JSON carries no result key.
     */
    private List<OnSiteVehicleDetailsResponse> result;
}
