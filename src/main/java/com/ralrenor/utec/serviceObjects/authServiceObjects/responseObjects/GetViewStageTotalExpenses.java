/*
 * Maps a view-stage expense total reply onto RestResponse plus one typed result; undeclared JSON
 * properties are ignored rather than failing the read.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.GetVewStageData;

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

public class GetViewStageTotalExpenses extends RestResponse {

    /**
     * Set only through the setter or deserialization, since no all-argument constructor exists.
     */
    private GetVewStageData result;

}
