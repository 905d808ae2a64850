/*
 * Response wrapper whose result holds the list of service requests shown on the home view.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.ServiceRequestList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetHomeServiceResponse extends RestResponse {
    private ServiceRequestList result;
}
