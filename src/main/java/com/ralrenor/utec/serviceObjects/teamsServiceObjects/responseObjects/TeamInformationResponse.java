/*
 * Wraps team details as a TeamInfoData result. Unknown JSON properties are ignored, and public
 * constructors allow direct building as well as deserialization.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.TeamInfoData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class TeamInformationResponse extends RestResponse {

    /**
     * Public and also given Lombok accessors, so code can read or replace result either through
     * the field or through the getter and setter.
     */
    public TeamInfoData result;
}
