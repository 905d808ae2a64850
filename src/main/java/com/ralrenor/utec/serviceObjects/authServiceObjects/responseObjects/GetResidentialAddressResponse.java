/*
 * Wraps one ResidentialAddress as the result of a residential address reply, with unknown JSON
 * keys ignored.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ResidentialAddress;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * result is public and also has Lombok accessors. Because the no-arg constructor is private,
 * outside code creates instances only through the one-argument all-args constructor.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
public class GetResidentialAddressResponse extends RestResponse {
    public ResidentialAddress result;
}
