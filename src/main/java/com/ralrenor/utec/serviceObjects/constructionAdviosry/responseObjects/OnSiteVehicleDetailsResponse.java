/*
 * Holds two on-site vehicle ids read from JSON; unknown keys are skipped, and the private
 * constructor stops plain new calls.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Setter
@Getter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OnSiteVehicleDetailsResponse {


    /**
     * Both ids are Integer, so each stays null when its key is absent.
     */
    private Integer mcl_vehicle_id;

    private Integer VehicleId;

}
