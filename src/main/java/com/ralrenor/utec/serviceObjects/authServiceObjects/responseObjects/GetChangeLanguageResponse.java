/*
 * Holds a GetChangeLanguageResult; the public field, Lombok accessors and public constructors let
 * callers build the reply either with new or field by field.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.GetChangeLanguageResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
public class GetChangeLanguageResponse extends RestResponse
{
	public GetChangeLanguageResult result;
}
