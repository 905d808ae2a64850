/*
 * Carries the services already paid, as strings, from a payment-details check.
 */
package com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.data;

import java.util.ArrayList;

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
public class CheckPaymentDetailsResult {

    /**
     * Public, so callers can read or set it directly as well as through the Lombok accessors.
     */
    public ArrayList<String> servicesAlreadyPaid;
}
