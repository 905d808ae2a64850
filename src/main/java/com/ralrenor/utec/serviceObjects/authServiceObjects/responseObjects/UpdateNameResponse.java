/*
 * Name-change response: RestResponse plus an UpdateResponse result, with accessors and toString
 * generated by Lombok and no public constructor.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.UpdateResponse;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class UpdateNameResponse extends RestResponse {
	private UpdateResponse result;
}
