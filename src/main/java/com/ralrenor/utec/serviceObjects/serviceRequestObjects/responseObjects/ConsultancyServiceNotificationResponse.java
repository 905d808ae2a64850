/*
 * Response wrapper whose result carries the service request data for a consultancy service
 * notification.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.ServiceRequestData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsultancyServiceNotificationResponse extends RestResponse {
    private ServiceRequestData result;
}
