/*
 * Holds a list of ExpertType entries; it carries no ignoreUnknown annotation, so undeclared JSON
 * keys are handled by the mapper's own configuration.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ExpertType;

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
public class GetExpertTypeResponse extends RestResponse
{
	private List<ExpertType> result;
}
