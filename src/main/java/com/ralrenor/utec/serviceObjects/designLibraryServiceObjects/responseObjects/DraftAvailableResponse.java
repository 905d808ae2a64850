/*
 * Response whose result is a list of DraftAvailable entries; it offers only a private no-arg
 * constructor, so a JSON mapper or other reflection must create it, and unknown properties are
 * skipped.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DraftAvailable;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)

public class DraftAvailableResponse extends RestResponse {

	private List<DraftAvailable> result;
}
