/*
 * Models a customer-call reply as a RestResponse holding one CustomerCareCall, with Lombok
 * generating accessors, toString and the two constructors.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.data.CustomerCareCall;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown=true)
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
public class GetCustomerCallResponse extends RestResponse {

    /**
     * Being public, this field can also be read or written directly, bypassing the generated
     * getter and setter.
     */
    public CustomerCareCall result;
}
