/*
 * Request body for a solar savings calculation, holding the monthly electricity cost as text;
 * Lombok generates its accessors, empty constructor and toString.
 */
package com.ralrenor.utec.serviceObjects.solarServiceObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Getter
@Setter
@ToString
public class CalculateSolarSavingsRequest extends RestRequest {
    /**
     * Kept as a String, so this class does no numeric parsing.
     */
    public String monthlyElectricityCost;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
