/*
 * Carries the DefaultMessageData returned for a delete request.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.DefaultMessageData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeleteResponse extends RestResponse
{
	private DefaultMessageData result;

	public DeleteResponse()
	{}
}
