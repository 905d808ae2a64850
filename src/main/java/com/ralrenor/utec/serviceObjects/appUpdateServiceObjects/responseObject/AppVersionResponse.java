/*
 * Extends RestResponse with a result field holding the parsed AppVersionRespResult, so app version
 * replies keep the RestResponse members.
 */
package com.ralrenor.utec.serviceObjects.appUpdateServiceObjects.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@NoArgsConstructor( access = AccessLevel.PRIVATE )
@Setter
@ToString
@JsonIgnoreProperties( ignoreUnknown = true )
public class AppVersionResponse extends RestResponse
{
	public AppVersionRespResult result;
}
