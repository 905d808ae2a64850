/*
 * Carries car and bike counts and a type; boxed fields stay null when unset.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class VehicleParkingData {

    public Integer numberOfCars;
    public Integer numberOfBikes;
    public String type;

}
