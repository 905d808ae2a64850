/*
 * Request carrying a hash string and a payment identifier as public fields, both null until set;
 * it has only the implicit no-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@SuppressWarnings("unused")
@Getter
@Setter
@ToString
public class HashRequest extends RestRequest {
    public String hashString = null;
    public String paymentIdentifier = null;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
