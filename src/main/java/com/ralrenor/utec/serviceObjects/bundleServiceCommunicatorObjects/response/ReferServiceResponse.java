/*
 * Response for the service referral call, with a ReferData payload. Jackson ignores unknown
 * properties, and the private no-arg constructor leaves creation to deserialization or to the
 * all-args constructor.
 */
package com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.response;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReferServiceResponse extends RestResponse
{
    public ReferData payload;

}
