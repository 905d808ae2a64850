/*
 * Binds an articles reply: a status, a request id and an ArticlesResult payload, read through
 * hand-written getters because Lombok generates only setters here.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ArticlesResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@Setter
public class ArticlesResponse extends RestResponse{
	
	public String status;
	
	public String requestId;
	
	public ArticlesResult result;

	public ArticlesResult getResult() {
		return result;
	}

	/**
	 * Overrides the inherited accessors, so callers holding a RestResponse reference get this
	 * class's own requestId and status fields.
	 */
	@Override
	public String getRequestId() {
		return requestId;
	}
	@Override
	public String getStatus() {
		return status;
	}
}
