/*
 * Requests promo codes for a request type and a total amount.
 */
package com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Getter
@Setter
@NoArgsConstructor
@ToString
public class PromoCodeRequest extends RestRequest {

    private String requestType;
    /**
     * A long, so it is 0 when not set.
     */
    private long totalAmount;

    /**
     * With an empty body, this override accepts any field values and throws nothing.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
