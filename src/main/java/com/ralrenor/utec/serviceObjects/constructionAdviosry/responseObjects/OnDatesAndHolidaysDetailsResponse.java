/*
 * Inner result object holding a list of VehicleData entries. The private constructor keeps other
 * classes from building it directly.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
public class OnDatesAndHolidaysDetailsResponse {

    /**
     * This is null when vehicleData is absent from the JSON.
     */
    private List<VehicleData> vehicleData;

}
