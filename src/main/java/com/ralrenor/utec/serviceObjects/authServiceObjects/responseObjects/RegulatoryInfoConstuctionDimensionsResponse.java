/*
 * Maps the construction-dimensions reply for regulatory info onto RestResponse plus one typed
 * result, ignoring JSON properties it does not declare.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ConstructionDimensionDetails;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Setter
@Getter

@JsonIgnoreProperties(ignoreUnknown = true)

public class RegulatoryInfoConstuctionDimensionsResponse extends RestResponse {

    /**
     * Set only through the setter or deserialization; no all-argument constructor exists.
     */
    private ConstructionDimensionDetails result;

}
