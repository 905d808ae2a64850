/*
 * Response wrapping a ServiceResult; its only constructor is private, so instances come from
 * reflection and result is set through the generated setter, and unlike its neighbours it has no
 * ignoreUnknown setting.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ServiceResult;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class DesignServiceResponse extends RestResponse {

	private ServiceResult result;
}
