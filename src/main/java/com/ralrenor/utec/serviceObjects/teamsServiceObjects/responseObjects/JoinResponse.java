/*
 * Carries a list of JoinRequestResult entries as its result. Unknown JSON properties are ignored,
 * and the public no-argument and all-argument constructors let callers build one directly.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.JoinRequestResult;

import java.util.List;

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
public class JoinResponse extends RestResponse {

    /**
     * Stays null when the JSON has no result field, so callers need a null check before iterating.
     */
    private List<JoinRequestResult> result;
}
