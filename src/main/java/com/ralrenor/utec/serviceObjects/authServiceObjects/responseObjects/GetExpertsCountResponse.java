/*
 * Holds a list of Experts entries as its result; with no ignoreUnknown annotation, handling of
 * undeclared JSON keys is left to the mapper's configuration.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.Experts;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Setter
@Getter
public class GetExpertsCountResponse extends RestResponse
{
	private List<Experts> result;
}
