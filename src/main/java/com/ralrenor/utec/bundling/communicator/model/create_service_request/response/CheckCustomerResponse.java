/*
 * Models a REST response whose body carries a customer-check result, read by Jackson (codehaus)
 * into the public payload field while any JSON property not declared here is skipped.
 */
package com.ralrenor.utec.bundling.communicator.model.create_service_request.response;

import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.CheckCustomerResponseResult;
import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckCustomerResponse extends RestResponse{
    /**
     * Null when the response JSON has no payload property.
     */
    public CheckCustomerResponseResult payload;
}
