/*
 * Carries the share list as a list of ShareListObject entries. Unknown JSON fields are ignored,
 * and the private constructor leaves construction to reflection.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.ShareListObject;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class ListShareResponse extends RestResponse {

    /**
     * Left null rather than empty when the JSON omits result.
     */
    private List<ShareListObject> result;
}
